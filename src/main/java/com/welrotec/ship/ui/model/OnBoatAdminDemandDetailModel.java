/*
 * Boat administrator detail of the boat demand looked up by did.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatAdminDemandDetailModel {
    void BoatAdminDemandDetail(String did, OnSuccessListener listener);
}
