/*
 * Model contract for the order detail looked up by oid.
 */
package com.welrotec.ship.ui.model;

public interface OnOrderDetailModel {
    void OrderDetail(String oid, OnSuccessListener listener);
}
