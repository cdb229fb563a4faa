/*
 * Resets the password for a mobile number using the verification code, in one form POST answered
 * through the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnResetPasswordModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ResetPasswordModellmple implements OnResetPasswordModel {
    @Override
    public void ResetPassword(String mobile, String password, String code, OnSuccessListener listener) {
        Requests.post(HttpConstants.RESET_PASSWORD, "重置密码", listener, "mobile", mobile, "password", password, "code", code);
    }
}
