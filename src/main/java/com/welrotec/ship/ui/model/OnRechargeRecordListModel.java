package com.welrotec.ship.ui.model;

/**
 *充值记录
 */
public interface OnRechargeRecordListModel {
    /**
     * The result arrives asynchronously through onSuccessListener, one page at pageindex.
     */
    void RechargeRecordList(String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
