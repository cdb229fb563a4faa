/*
 * Fetches a shop's position by oid and reports the reply or the label to the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShopPositionModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopPositionModellmple implements OnShopPositionModel {
    @Override
    public void ShopPosition(String oid, OnSuccessListener onSuccessListener) {
        Requests.post(HttpConstants.SHOP_POSITION, "门店位置", onSuccessListener, "oid", oid);
    }
}
