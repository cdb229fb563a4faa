/*
 * Sets the payment password by sending it as a single plain form field alongside the token.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnSetPayPasswordModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SetPayPasswordModellmple implements OnSetPayPasswordModel {
    @Override
    public void SetPayPassword(String password, OnSuccessListener listener) {
        Requests.post(HttpConstants.SET_PAY_PASSWORD, "设置支付密码", listener, "password", password);
    }
}
