/*
 * Model contract for making a boat deal from did and bid.
 */
package com.welrotec.ship.ui.model;

public interface OnMakeBoatDealModel {
    void MakeBoatDeal(String did, String bid, OnSuccessListener listener);
}
