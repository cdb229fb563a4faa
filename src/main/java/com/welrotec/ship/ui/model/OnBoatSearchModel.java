package com.welrotec.ship.ui.model;

/**
 * Coordinates are passed as Strings here, unlike the Double-based location models.
 */
public interface OnBoatSearchModel {
    void BoatSearch(String latitude, String longitude, OnSuccessListener listener);
}
