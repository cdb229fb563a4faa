/*
 * Pays order oid from the account balance by posting oid and the payment password to
 * BALANCE_ORDER.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBalanceOrderModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BalanceOrderModellmple implements OnBalanceOrderModel {
    @Override
    public void BalanceOrder(String oid, String password, OnSuccessListener listener) {
        // The password reaches Requests exactly as passed in, and this class does not transform
        // it.
        Requests.post(HttpConstants.BALANCE_ORDER, "余额支付", listener, "oid", oid, "password", password);
    }
}
