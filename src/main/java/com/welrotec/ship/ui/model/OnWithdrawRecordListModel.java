package com.welrotec.ship.ui.model;

/**
 *提现记录
 */
public interface OnWithdrawRecordListModel {
    /**
     * Page size plus page index, the same paging pattern as the other list models.
     */
    void WithdrawRecordList(String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
