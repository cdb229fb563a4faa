/*
 * Makes a goods deal for a ship manager by posting did and bid to BOAT_ADMIN_MAKE_GOODS_DEAL.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminMakeGoodsDealModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminMakeGoodsDealModellmple implements OnBoatAdminMakeGoodsDealModel {
    @Override
    public void BoatAdminMakeGoodsDeal(String did, String bid, OnSuccessListener listener) {
        // It sends the same did and bid pair as the ignore request, so the two differ only in
        // endpoint and label.
        Requests.post(HttpConstants.BOAT_ADMIN_MAKE_GOODS_DEAL, "运TA的货", listener, "did", did, "bid", bid);
    }
}
