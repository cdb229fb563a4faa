package com.welrotec.ship.ui.model;

/**
 * Model contract for submitting a new freight price on an existing boat-finding bid.
 */
public interface OnAddFindBoatBidPriceModel {
    void AddFindBoatBidPrice(String id, String freight, OnSuccessListener listener);
}
