/*
 * Declares cancelling the order identified by oid, with the outcome sent to an OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

/**
 *船方撤销订单
 */
public interface OnShipperRepealOrderModel {
    void ShipperRepealOrder(String oid, OnSuccessListener onSuccessListener);
}
