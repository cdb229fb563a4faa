package com.welrotec.ship.ui.model;

/**
 * Boat list filtered by keyword and int status, without paging.
 */
public interface OnBoatListModel {
    void boatlist(String key, int status, OnSuccessListener listener);
}
