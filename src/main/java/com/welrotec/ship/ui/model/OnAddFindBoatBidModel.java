package com.welrotec.ship.ui.model;

/**
 * Model contract for a shipper asking boats to carry their cargo demand eid at a price per ton.
 */
public interface OnAddFindBoatBidModel {
    void AddFindBoatBid(String eid, String price, OnSuccessListener listener);
}
