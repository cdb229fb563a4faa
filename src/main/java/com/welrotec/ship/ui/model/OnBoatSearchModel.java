package com.welrotec.ship.ui.model;

/**
 * Searches ships by name keyword for their last position; max caps the results (the app sends 100).
 */
public interface OnBoatSearchModel {
    void BoatSearch(String keyword, String max, OnSuccessListener listener);
}
