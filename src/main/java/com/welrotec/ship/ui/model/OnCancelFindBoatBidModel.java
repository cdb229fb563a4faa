/*
 * Model contract for cancelling a find-boat bid, given demandid and bid.
 */
package com.welrotec.ship.ui.model;

public interface OnCancelFindBoatBidModel {
    void CancelFindBoatBid(String demandid, String bid, OnSuccessListener listener);
}
