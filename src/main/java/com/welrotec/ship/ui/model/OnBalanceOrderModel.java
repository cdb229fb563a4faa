package com.welrotec.ship.ui.model;

/**
 * Model contract for paying what an order now owes from the balance, confirmed by the pay password.
 */
public interface OnBalanceOrderModel {
    void BalanceOrder(String oid, String password, OnSuccessListener listener);
}
