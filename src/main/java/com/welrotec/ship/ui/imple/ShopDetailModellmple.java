/*
 * Fetches the details of one shop by oid and passes the reply body and label to the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShopDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopDetailModellmple implements OnShopDetailModel {
    @Override
    public void ShopDetail(String oid, OnSuccessListener onSuccessListener) {
        Requests.post(HttpConstants.SHOP_DETAIL, "码头门店详情", onSuccessListener, "oid", oid);
    }
}
