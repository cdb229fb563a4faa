package com.welrotec.ship.ui.model;

/**
 * Finance records of one kind (classify, 0 for all), paged by pagesize and pageindex.
 */
public interface OnFinanceRecordListModel {
    void FinanceRecordList(String classify, String pagesize, int pageindex, OnSuccessListener listener);
}
