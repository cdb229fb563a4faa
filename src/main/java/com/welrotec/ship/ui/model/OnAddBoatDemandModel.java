package com.welrotec.ship.ui.model;

/**
 * Model contract for publishing a boat demand for a given boat and destination.
 */
public interface OnAddBoatDemandModel {
    void addboatdemand(String boatId, String destination, OnSuccessListener listener);
}
