/*
 * Declares resetting a password from a mobile number, a new password and a code.
 */
package com.welrotec.ship.ui.model;

/**
 *重置密码
 */
public interface OnResetPasswordModel {
    void ResetPassword(String mobile,String password,String code, OnSuccessListener onSuccessListener);
}
