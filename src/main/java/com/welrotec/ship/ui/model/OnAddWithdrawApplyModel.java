package com.welrotec.ship.ui.model;

/**
 * Model contract for requesting a withdrawal, confirmed by the payment password.
 */
public interface OnAddWithdrawApplyModel {
    void AddWithdrawApply(String money, String payPass, OnSuccessListener listener);
}
