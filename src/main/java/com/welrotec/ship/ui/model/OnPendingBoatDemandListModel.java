package com.welrotec.ship.ui.model;

/**
 * Open boat demands paged by pagesize and pageindex, filtered by start harbor and a weight range.
 */
public interface OnPendingBoatDemandListModel {
    void pendingboatdemandlist(String pagesize, int pageindex, String harborid, String weight, OnSuccessListener listener);
}
