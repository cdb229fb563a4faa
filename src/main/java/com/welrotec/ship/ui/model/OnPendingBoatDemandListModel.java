package com.welrotec.ship.ui.model;

/**
 * Pending boat demands paged by String page, with a String start and end range.
 */
public interface OnPendingBoatDemandListModel {
    void pendingboatdemandlist(String page, int status, String start, String end, OnSuccessListener listener);
}
