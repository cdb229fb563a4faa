package com.welrotec.ship.ui.model;

/**
 * Model contract for binding a payout account using account, verification code and name.
 */
public interface OnBindAccountApplyModel {
    void BindAccountApply(String account, String code, String name, OnSuccessListener listener);
}
