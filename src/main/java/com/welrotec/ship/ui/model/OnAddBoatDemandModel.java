package com.welrotec.ship.ui.model;

/**
 * Model contract for publishing a boat demand that offers the member's ship bid at harbor did.
 */
public interface OnAddBoatDemandModel {
    void addboatdemand(String bid, String did, OnSuccessListener listener);
}
