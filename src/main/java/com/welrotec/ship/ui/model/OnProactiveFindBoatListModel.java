package com.welrotec.ship.ui.model;

/**
 * Proactive boat-finding list by keyword, String page and int status.
 */
public interface OnProactiveFindBoatListModel {
    void ProactiveFindBoatList(String key, String page, int status, OnSuccessListener listener);
}
