/*
 * Fetches one order's details by oid and hands the reply body and label to the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnOrderDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class OrderDetailModellmple implements OnOrderDetailModel {
    @Override
    public void OrderDetail(String oid, OnSuccessListener listener) {
        Requests.post(HttpConstants.ORDER_DETAIL, "订单详情", listener, "oid", oid);
    }
}
