/*
 * Model contract for an AliPreOrder request on oid, reported through OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

public interface OnAliPreOrderModel {
    void AliPreOrder(String oid, OnSuccessListener listener);
}
