package com.welrotec.ship.ui.model;

/**
 * 提现详情
 */
public interface OnWithdrawRecordDetailModel {
    /**
     * The oid identifies one withdraw record from the withdraw list.
     */
    void WithdrawRecordDetail(String oid, OnSuccessListener onSuccessListener);
}
