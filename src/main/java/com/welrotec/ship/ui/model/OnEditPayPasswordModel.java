package com.welrotec.ship.ui.model;

/**
 * Model contract for changing the payment password.
 */
public interface OnEditPayPasswordModel {
    void EditPayPassword(String oldPassword, String newPassword, OnSuccessListener listener);
}
