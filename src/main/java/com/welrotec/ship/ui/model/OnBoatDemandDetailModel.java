/*
 * Model contract for the detail of the boat demand looked up by did.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatDemandDetailModel {
    void BoatDemandDetail(String did, OnSuccessListener listener);
}
