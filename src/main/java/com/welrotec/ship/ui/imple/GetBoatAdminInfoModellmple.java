/*
 * Loads the boat admin user's info with a POST that carries no field except the stored token, if
 * there is one.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnGetBoatAdminInfoModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GetBoatAdminInfoModellmple implements OnGetBoatAdminInfoModel {
    @Override
    public void GetBoatAdminInfo(OnSuccessListener listener) {
        Requests.post(HttpConstants.GET_BOAT_ADMIN_INFO, "船管用户信息", listener);
    }
}
