/*
 * Checks a code for mobile by posting mobile, code and smstype to CHECK_CODE.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnCheckCodeModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CheckCodeModellmple implements OnCheckCodeModel {
    @Override
    public void checkcode(String mobile, String code, String smstype, OnSuccessListener listener) {
        // smstype passes through as a string, so this one method serves whatever code kind the
        // caller names.
        Requests.post(HttpConstants.CHECK_CODE, "验证码校验", listener, "mobile", mobile, "code", code, "smstype", smstype);
    }
}
