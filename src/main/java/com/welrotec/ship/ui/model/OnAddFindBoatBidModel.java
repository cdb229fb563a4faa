package com.welrotec.ship.ui.model;

/**
 * Model contract for placing a freight bid on a boat-finding demand.
 */
public interface OnAddFindBoatBidModel {
    void AddFindBoatBid(String demandId, String freight, OnSuccessListener listener);
}
