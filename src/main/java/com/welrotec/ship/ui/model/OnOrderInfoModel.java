/*
 * Model contract for the order info looked up by oid.
 */
package com.welrotec.ship.ui.model;

public interface OnOrderInfoModel {
    void OrderInfo(String oid, OnSuccessListener listener);
}
