package com.welrotec.ship.ui.model;

/**
 *提现记录
 */
public interface OnWithdrawRecordListModel {
    /**
     * Key plus start offset, the same paging pattern as the other list models.
     */
    void WithdrawRecordList(String key,int start, OnSuccessListener onSuccessListener);
}
