/*
 * Fetches the current user's info with a request that holds no field except the token Requests
 * adds when one is stored.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnGetUserInfoModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GetUserInfoModellmple implements OnGetUserInfoModel {
    @Override
    public void getuserinfo(OnSuccessListener listener) {
        Requests.post(HttpConstants.GET_USER_INFO, "用户信息", listener);
    }
}
