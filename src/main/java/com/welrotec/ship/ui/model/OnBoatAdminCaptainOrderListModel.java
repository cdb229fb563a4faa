package com.welrotec.ship.ui.model;

/**
 * Orders of the boat administrator's ship in one status (0 for all), by pagesize and pageindex.
 */
public interface OnBoatAdminCaptainOrderListModel {
    void BoatAdminCaptainOrderList(String status, String pagesize, int pageindex, OnSuccessListener listener);
}
