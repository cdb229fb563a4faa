/*
 * Boat administrator variant of cancelling the boat demand identified by bid.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatAdminCancelBoatDemandModel {
    void BoatAdminCancelBoatDemand(String bid, OnSuccessListener listener);
}
