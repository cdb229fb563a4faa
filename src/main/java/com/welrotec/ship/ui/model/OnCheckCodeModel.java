package com.welrotec.ship.ui.model;

/**
 * Verifies an SMS code for a mobile number; smstype selects the verification purpose.
 */
public interface OnCheckCodeModel {
    void checkcode(String mobile, String code, String smstype, OnSuccessListener listener);
}
