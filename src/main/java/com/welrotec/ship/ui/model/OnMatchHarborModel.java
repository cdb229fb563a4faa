/*
 * Model contract for MatchHarbor at a position given as boxed Double longitude and latitude.
 */
package com.welrotec.ship.ui.model;

public interface OnMatchHarborModel {
    void MatchHarbor(Double longitude, Double latitude, OnSuccessListener listener);
}
