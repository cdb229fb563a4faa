/*
 * Model contract for ignoring a find-boat bid, given did and bid.
 */
package com.welrotec.ship.ui.model;

public interface OnIgnoreFindBoatBidModel {
    void IgnoreFindBoatBid(String did, String bid, OnSuccessListener listener);
}
