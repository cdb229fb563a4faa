package com.welrotec.ship.ui.model;

/**
 * Password change takes the new password twice for confirmation.
 */
public interface OnEditPasswordModel {
    void EditPassword(String oldPass, String newPass, String secondpass, OnSuccessListener listener);
}
