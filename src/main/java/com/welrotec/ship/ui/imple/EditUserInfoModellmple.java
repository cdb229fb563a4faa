/*
 * Sends the edited profile fields to the backend in one form POST and reports the outcome to the
 * caller's listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnEditUserInfoModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class EditUserInfoModellmple implements OnEditUserInfoModel {
    @Override
    public void EditUserInfo(String avatar, String nickname, String company, String email, String qq, String wechat, String address, String contact, OnSuccessListener listener) {
        // Each name comes directly before its value, and Requests pairs them in that order, so
        // adding or dropping one argument would shift every later pair.
        Requests.post(HttpConstants.EDIT_USER_INFO, "编辑用户信息", listener, "avatar", avatar, "nickname", nickname,
                "company", company, "email", email, "qq", qq, "wechat", wechat, "address", address, "contact", contact);
    }
}
