package com.welrotec.ship.ui.model;

/**
 * 提现详情
 */
public interface OnWithdrawRecordDetailModel {
    /**
     * The wid identifies one withdraw record from the withdraw list.
     */
    void WithdrawRecordDetail(String wid, OnSuccessListener onSuccessListener);
}
