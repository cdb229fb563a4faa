package com.welrotec.ship.ui.model;

/**
 * Boat administrator variant of ignoring a shipper's call for boats (bid) to boat demand did.
 */
public interface OnBoatAdminIgnoreFindBoatBidModel {
    void BoatAdminIgnoreFindBoatBid(String did, String bid, OnSuccessListener listener);
}
