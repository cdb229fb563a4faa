/*
 * Posts a paged SHOP_USER_LIST request through Requests.post with no logic of its own.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShopUserListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopUserListModellmple implements OnShopUserListModel {
    @Override
    public void shopuserlist(String pagesize, int pageindex, OnSuccessListener onSuccessListener) {
        // The int pageindex is turned to text, so page 3 is sent as "3", like the String pagesize.
        Requests.post(HttpConstants.SHOP_USER_LIST, "员工列表", onSuccessListener, "pagesize", pagesize,
                "pageindex", String.valueOf(pageindex));
    }
}
