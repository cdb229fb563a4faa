/*
 * Declares setting the payment password, with the result sent to an OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

/**
 *设置支付密码
 */
public interface OnSetPayPasswordModel {
    void SetPayPassword(String password, OnSuccessListener onSuccessListener);
}
