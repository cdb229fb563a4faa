package com.welrotec.ship.ui.model;

/**
 * Captain order list in one status (0 for all), paged by pagesize and pageindex.
 */
public interface OnCaptainOrderListModel {
    void CaptainOrderList(String status, String pagesize, int pageindex, OnSuccessListener listener);
}
