package com.welrotec.ship.ui.model;

/**
 * Model contract for accepting a goods bid and closing the deal.
 */
public interface OnMakeGoodsDealModel {
    void MakeGoodsDeal(String bidId, String goodsDemandId, OnSuccessListener listener);
}
