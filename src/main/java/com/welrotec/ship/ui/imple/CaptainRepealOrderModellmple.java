/*
 * Revokes order oid by posting it to CAPTAIN_REPEAL_ORDER.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnCaptainRepealOrderModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CaptainRepealOrderModellmple implements OnCaptainRepealOrderModel {
    @Override
    public void CaptainRepealOrder(String oid, OnSuccessListener listener) {
        // This is separate from DeleteOrderModellmple, which posts the same oid key to
        // DELETE_ORDER.
        Requests.post(HttpConstants.CAPTAIN_REPEAL_ORDER, "撤销订单", listener, "oid", oid);
    }
}
