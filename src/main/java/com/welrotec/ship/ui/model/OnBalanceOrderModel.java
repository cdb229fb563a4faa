package com.welrotec.ship.ui.model;

/**
 * Model contract for settling an order's balance with the given amount.
 */
public interface OnBalanceOrderModel {
    void BalanceOrder(String orderId, String amount, OnSuccessListener listener);
}
