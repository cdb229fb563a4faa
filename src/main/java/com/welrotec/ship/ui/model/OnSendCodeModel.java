package com.welrotec.ship.ui.model;

/**
 *发送验证码
 */
public interface OnSendCodeModel {
    /**
     * The smstype tells which flow the code is for, such as password reset.
     */
    void sendcode(String mobile,String smstype, OnSuccessListener onSuccessListener);
}
