/*
 * Model contract for an AliRecharge of the money amount, passed as a String.
 */
package com.welrotec.ship.ui.model;

public interface OnAliRechargeModel {
    void AliRecharge(String money, OnSuccessListener listener);
}
