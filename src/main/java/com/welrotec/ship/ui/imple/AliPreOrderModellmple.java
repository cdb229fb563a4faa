/*
 * Requests an Alipay pre-order for order oid from ALI_PRE_ORDER and hands the reply to listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAliPreOrderModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AliPreOrderModellmple implements OnAliPreOrderModel {
    @Override
    public void AliPreOrder(String oid, OnSuccessListener listener) {
        // Only oid is sent; no amount field is part of this request.
        Requests.post(HttpConstants.ALI_PRE_ORDER, "支付宝", listener, "oid", oid);
    }
}
