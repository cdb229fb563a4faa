/*
 * Changes the login password by posting oldpwd, newpwd and a code to EDIT_PASSWORD.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnEditPasswordModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class EditPasswordModellmple implements OnEditPasswordModel {
    @Override
    public void EditPassword(String oldpwd, String newpwd, String code, OnSuccessListener listener) {
        // Both passwords and the code are forwarded as given, and this class checks neither a
        // match nor strength.
        Requests.post(HttpConstants.EDIT_PASSWORD, "修改密码", listener, "oldpwd", oldpwd, "newpwd", newpwd, "code", code);
    }
}
