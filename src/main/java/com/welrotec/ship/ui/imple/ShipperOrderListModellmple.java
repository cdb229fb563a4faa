/*
 * Loads one page of the shipper's orders, filtered by status.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShipperOrderListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShipperOrderListModellmple implements OnShipperOrderListModel {
    @Override
    public void ShipperOrderList(String status, String pagesize, int pageindex, OnSuccessListener listener) {
        // status leads, then pagesize, then pageindex as text, so 2 becomes "2".
        Requests.post(HttpConstants.SHIPPER_ORDER_LIST, "订单列表", listener, "status", status, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
