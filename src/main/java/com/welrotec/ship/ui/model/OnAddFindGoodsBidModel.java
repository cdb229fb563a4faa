package com.welrotec.ship.ui.model;

/**
 * Model contract for bidding on a goods demand with a freight figure and a remark.
 */
public interface OnAddFindGoodsBidModel {
    void AddFindGoodsBid(String demandId, String freight, String remark, OnSuccessListener listener);
}
