package com.welrotec.ship.ui.model;

/**
 * Model contract for binding a payout account: account, holder's real name and category id.
 */
public interface OnBindAccountApplyModel {
    void BindAccountApply(String account, String realname, String categoryid, OnSuccessListener listener);
}
