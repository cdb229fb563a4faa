package com.welrotec.ship.ui.model;

/**
 * Password change takes the old password, the new one and the SMS verification code.
 */
public interface OnEditPasswordModel {
    void EditPassword(String oldpwd, String newpwd, String code, OnSuccessListener listener);
}
