package com.welrotec.ship.ui.model;

/**
 * Model contract for cancelling a goods bid under a demand.
 */
public interface OnCancelFindGoodsBidModel {
    void CancelFindGoodsBid(String bidId, String demandId, OnSuccessListener listener);
}
