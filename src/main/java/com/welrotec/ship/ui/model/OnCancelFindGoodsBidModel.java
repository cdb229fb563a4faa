/*
 * Model contract for cancelling a find-goods bid, given demandid and bid.
 */
package com.welrotec.ship.ui.model;

public interface OnCancelFindGoodsBidModel {
    void CancelFindGoodsBid(String demandid, String bid, OnSuccessListener listener);
}
