package com.welrotec.ship.ui.model;

/**
 * The member's certified boats, paged by pagesize and pageindex.
 */
public interface OnBoatListModel {
    void boatlist(String pagesize, int pageindex, OnSuccessListener listener);
}
