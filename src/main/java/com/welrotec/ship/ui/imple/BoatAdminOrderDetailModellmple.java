/*
 * Loads the details of order oid from BOAT_ADMIN_ORDER_DETAIL.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminOrderDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminOrderDetailModellmple implements OnBoatAdminOrderDetailModel {
    @Override
    public void BoatAdminOrderDetail(String oid, OnSuccessListener listener) {
        // oid is the only field; no paging or status filter is sent.
        Requests.post(HttpConstants.BOAT_ADMIN_ORDER_DETAIL, "订单详情", listener, "oid", oid);
    }
}
