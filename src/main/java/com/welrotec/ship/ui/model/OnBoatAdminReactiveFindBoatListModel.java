package com.welrotec.ship.ui.model;

/**
 * Boat administrator list of reactive boat-finding entries, paged by a String page.
 */
public interface OnBoatAdminReactiveFindBoatListModel {
    void BoatAdminReactiveFindBoatList(String id, String page, int status, OnSuccessListener listener);
}
