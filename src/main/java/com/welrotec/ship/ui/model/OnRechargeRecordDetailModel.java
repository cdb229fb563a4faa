package com.welrotec.ship.ui.model;

/**
 *充值记录详情
 */
public interface OnRechargeRecordDetailModel {
    /**
     * The wid identifies one recharge record, as in the withdraw detail model.
     */
    void RechargeRecordDetail(String wid, OnSuccessListener onSuccessListener);
}
