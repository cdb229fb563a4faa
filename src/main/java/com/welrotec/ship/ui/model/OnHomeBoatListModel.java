/*
 * Home boat list for a position given as boxed Double longitude and latitude.
 */
package com.welrotec.ship.ui.model;

public interface OnHomeBoatListModel {
    void HomeBoatList(Double longitude, Double latitude, OnSuccessListener listener);
}
