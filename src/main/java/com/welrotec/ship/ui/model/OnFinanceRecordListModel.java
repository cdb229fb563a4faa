package com.welrotec.ship.ui.model;

/**
 * The range start is a String while end is an int.
 */
public interface OnFinanceRecordListModel {
    void FinanceRecordList(String page, String start, int end, OnSuccessListener listener);
}
