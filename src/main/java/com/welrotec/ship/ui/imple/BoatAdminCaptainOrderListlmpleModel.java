/*
 * Loads one page of orders filtered by status from BOAT_ADMIN_CAPTAIN_ORDER_LIST.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminCaptainOrderListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminCaptainOrderListlmpleModel implements OnBoatAdminCaptainOrderListModel {
    @Override
    public void BoatAdminCaptainOrderList(String status, String pagesize, int pageindex, OnSuccessListener listener) {
        // pageindex is an int turned into text by String.valueOf, so page 2 is sent as "2".
        // pagesize already arrives as a string and is sent unchanged.
        Requests.post(HttpConstants.BOAT_ADMIN_CAPTAIN_ORDER_LIST, "订单列表", listener, "status", status, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
