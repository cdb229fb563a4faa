/*
 * Model contract for a captain repealing order oid, reported through OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

public interface OnCaptainRepealOrderModel {
    void CaptainRepealOrder(String oid, OnSuccessListener listener);
}
