package com.welrotec.ship.ui.model;

/**
 *充值记录详情
 */
public interface OnRechargeRecordDetailModel {
    /**
     * The oid identifies one recharge record, as in the withdraw detail model.
     */
    void RechargeRecordDetail(String oid, OnSuccessListener onSuccessListener);
}
