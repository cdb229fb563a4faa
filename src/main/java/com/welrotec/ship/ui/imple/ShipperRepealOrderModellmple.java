/*
 * Cancels the order oid and reports success or failure to the listener under this label.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShipperRepealOrderModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShipperRepealOrderModellmple implements OnShipperRepealOrderModel {
    @Override
    public void ShipperRepealOrder(String oid, OnSuccessListener listener) {
        Requests.post(HttpConstants.SHIPPER_REPEAL_ORDER, "撤销订单", listener, "oid", oid);
    }
}
