/*
 * Posts account, password and mobile to ADD_BOAT_ADMIN, tagged 添加船管. The listener gets the reply.
 * After the listener, the arguments alternate between a field name and its value.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddBoatAdminModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddBoatAdminModellmple implements OnAddBoatAdminModel {
    /**
     * The presenter names the account "caption"; it goes as "account", as for the member's own
     * add.
     */
    @Override
    public void addboatadmin(String account, String password, String mobile, OnSuccessListener listener) {
        Requests.post(HttpConstants.ADD_BOAT_ADMIN, "添加船管", listener, "account", account, "password", password, "mobile", mobile);
    }
}
