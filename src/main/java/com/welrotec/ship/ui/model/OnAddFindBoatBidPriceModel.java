package com.welrotec.ship.ui.model;

/**
 * Model contract for setting a new price per ton on cargo demand deid and its open calls for boats.
 */
public interface OnAddFindBoatBidPriceModel {
    void AddFindBoatBidPrice(String deid, String price, OnSuccessListener listener);
}
