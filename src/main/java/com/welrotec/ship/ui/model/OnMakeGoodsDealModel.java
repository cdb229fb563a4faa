/*
 * Model contract for making a goods deal from did and bid.
 */
package com.welrotec.ship.ui.model;

public interface OnMakeGoodsDealModel {
    void MakeGoodsDeal(String did, String bid, OnSuccessListener listener);
}
