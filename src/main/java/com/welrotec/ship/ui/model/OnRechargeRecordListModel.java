package com.welrotec.ship.ui.model;

/**
 *充值记录
 */
public interface OnRechargeRecordListModel {
    /**
     * The result arrives asynchronously through onSuccessListener, one page from start.
     */
    void RechargeRecordList(String key,int start, OnSuccessListener onSuccessListener);
}
