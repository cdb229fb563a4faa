package com.welrotec.ship.ui.model;

/**
 * Model contract for withdrawing amount to the bound payout account whose category id is card.
 */
public interface OnAddWithdrawApplyModel {
    void AddWithdrawApply(String card, String amount, OnSuccessListener listener);
}
