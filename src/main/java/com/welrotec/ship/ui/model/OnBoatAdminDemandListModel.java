package com.welrotec.ship.ui.model;

/**
 * The boat administrator's boat demands in one status (0 for all), paged by pagesize and pageindex.
 */
public interface OnBoatAdminDemandListModel {
    void BoatAdminDemandList(String status, String pagesize, int pageindex, OnSuccessListener listener);
}
