/*
 * Sends a revised price for a demand, named by demandid and bid, to BOAT_ADMIN_FIND_GOODS_REQUOTE.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminFindGoodsRequoteModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminFindGoodsRequoteModellmple implements OnBoatAdminFindGoodsRequoteModel {
    @Override
    public void BoatAdminFindGoodsRequote(String demandid, String bid, String price, OnSuccessListener listener) {
        // price is posted as the caller's string, and nothing here compares it with an earlier
        // quote.
        Requests.post(HttpConstants.BOAT_ADMIN_FIND_GOODS_REQUOTE, "船管重新报价", listener, "demandid", demandid, "bid", bid, "price", price);
    }
}
