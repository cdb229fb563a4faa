/*
 * Loads order info for an oid, using the same form POST and listener callbacks as the detail
 * models.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnOrderInfoModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class OrderInfoModellmple implements OnOrderInfoModel {
    @Override
    public void OrderInfo(String oid, OnSuccessListener listener) {
        Requests.post(HttpConstants.ORDER_INFO, "订单信息", listener, "oid", oid);
    }
}
