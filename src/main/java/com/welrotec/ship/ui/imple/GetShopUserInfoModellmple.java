/*
 * Loads the shop user's info with a POST whose only possible field is the stored token.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnGetShopUserInfoModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GetShopUserInfoModellmple implements OnGetShopUserInfoModel {
    @Override
    public void GetShopUserInfo(OnSuccessListener listener) {
        Requests.post(HttpConstants.GET_SHOP_USER_INFO, "门店用户信息", listener);
    }
}
