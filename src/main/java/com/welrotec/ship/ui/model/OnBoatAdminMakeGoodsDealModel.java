/*
 * Boat administrator variant of making a goods deal from did and bid.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatAdminMakeGoodsDealModel {
    void BoatAdminMakeGoodsDeal(String did, String bid, OnSuccessListener listener);
}
