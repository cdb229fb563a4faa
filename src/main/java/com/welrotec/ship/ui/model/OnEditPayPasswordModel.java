/*
 * Pay password change; it takes the verification code first, then the new password.
 */
package com.welrotec.ship.ui.model;

public interface OnEditPayPasswordModel {
    void EditPayPassword(String code, String password, OnSuccessListener listener);
}
