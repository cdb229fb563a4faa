package com.welrotec.ship.ui.model;

/**
 * Verifies an SMS code for a phone; checkType selects the verification purpose.
 */
public interface OnCheckCodeModel {
    void checkcode(String phone, String code, String checkType, OnSuccessListener listener);
}
