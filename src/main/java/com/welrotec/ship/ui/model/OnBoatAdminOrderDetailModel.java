package com.welrotec.ship.ui.model;

/**
 * Boat administrator order detail, looked up by the order id.
 */
public interface OnBoatAdminOrderDetailModel {
    void BoatAdminOrderDetail(String oid, OnSuccessListener listener);
}
