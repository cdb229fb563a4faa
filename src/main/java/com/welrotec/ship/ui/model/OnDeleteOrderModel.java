/*
 * Model contract for deleting the order identified by oid.
 */
package com.welrotec.ship.ui.model;

public interface OnDeleteOrderModel {
    void DeleteOrder(String oid, OnSuccessListener listener);
}
