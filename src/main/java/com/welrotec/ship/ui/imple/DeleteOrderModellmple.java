/*
 * Asks for an order to be deleted: DeleteOrder passes the order's oid, under the form field name
 * oid, to Requests.post for the HttpConstants.DELETE_ORDER address, together with the caller's
 * listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnDeleteOrderModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class DeleteOrderModellmple implements OnDeleteOrderModel {
    @Override
    public void DeleteOrder(String oid, OnSuccessListener listener) {
        Requests.post(HttpConstants.DELETE_ORDER, "删除订单", listener, "oid", oid);
    }
}
