package com.welrotec.ship.ui.model;

/**
 * Monthly commissions of the shop staff member shopuid, paged by pagesize and pageindex.
 */
public interface OnHistoryBrokerageListModel {
    void HistoryBrokerageList(String shopuid, String pagesize, int pageindex, OnSuccessListener listener);
}
