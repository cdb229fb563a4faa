/*
 * Updates one boat admin's mobile, account, nickname and password in a single form POST.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnMemberEditBoatAdminModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MemberEditBoatAdminModellmple implements OnMemberEditBoatAdminModel {
    @Override
    public void MemberEditBoatAdmin(String adminid, String mobile, String account, String nickname, String password, OnSuccessListener listener) {
        // adminid picks the record, and the five pairs are sent in this order, each name directly
        // before its value.
        Requests.post(HttpConstants.MEMBER_EDIT_BOAT_ADMIN, "账户编辑船管", listener, "adminid", adminid,
                "mobile", mobile, "account", account, "nickname", nickname, "password", password);
    }
}
