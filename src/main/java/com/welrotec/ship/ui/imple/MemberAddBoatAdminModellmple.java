/*
 * Creates a boat admin under the current account from an account name, password and mobile.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnMemberAddBoatAdminModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MemberAddBoatAdminModellmple implements OnMemberAddBoatAdminModel {
    @Override
    public void MemberAddBoatAdmin(String account, String password, String mobile, OnSuccessListener listener) {
        // The values go as plain form fields beside the token, and nothing is checked before
        // sending.
        Requests.post(HttpConstants.MEMBER_ADD_BOAT_ADMIN, "账户添加船管", listener,
                "account", account, "password", password, "mobile", mobile);
    }
}
