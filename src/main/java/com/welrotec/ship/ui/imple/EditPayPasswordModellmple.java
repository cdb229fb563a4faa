/*
 * Sets a new payment password with a code through EDIT_PAY_PASSWORD.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnEditPayPasswordModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class EditPayPasswordModellmple implements OnEditPayPasswordModel {
    @Override
    public void EditPayPassword(String code, String password, OnSuccessListener listener) {
        // Unlike the login password change, no old password is sent, only code and password.
        Requests.post(HttpConstants.EDIT_PAY_PASSWORD, "修改支付密码", listener, "code", code, "password", password);
    }
}
