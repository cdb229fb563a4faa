package com.welrotec.ship.ui.model;

/**
 * Boat administrator order detail, looked up by a parameter named boatId.
 */
public interface OnBoatAdminOrderDetailModel {
    void BoatAdminOrderDetail(String boatId, OnSuccessListener listener);
}
