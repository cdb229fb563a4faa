package com.welrotec.ship.ui.model;

/**
 * Finds the harbor matching the given coordinates, passed as boxed Doubles.
 */
public interface OnMatchHarborModel {
    void MatchHarbor(Double latitude, Double longitude, OnSuccessListener listener);
}
