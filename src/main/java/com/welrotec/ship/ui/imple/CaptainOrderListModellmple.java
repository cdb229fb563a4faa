/*
 * Loads one page of orders filtered by status from CAPTAIN_ORDER_LIST.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnCaptainOrderListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CaptainOrderListModellmple implements OnCaptainOrderListModel {
    @Override
    public void CaptainOrderList(String status, String pagesize, int pageindex, OnSuccessListener listener) {
        // The fields and label match BoatAdminCaptainOrderListlmpleModel. pageindex 5 is posted as
        // "5", while status and pagesize pass through unchanged.
        Requests.post(HttpConstants.CAPTAIN_ORDER_LIST, "订单列表", listener, "status", status, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
