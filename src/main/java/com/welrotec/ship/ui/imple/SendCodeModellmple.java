/*
 * Asks for a verification code to be sent to a mobile number; smstype is passed through as given.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnSendCodeModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SendCodeModellmple implements OnSendCodeModel {
    @Override
    public void sendcode(String mobile, String smstype, OnSuccessListener listener) {
        Requests.post(HttpConstants.SEND_CODE, "发送验证码", listener, "mobile", mobile, "smstype", smstype);
    }
}
