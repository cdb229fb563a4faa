/*
 * Submits a new price for a demand and bid pair as a form POST, reporting back through the
 * listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnFindGoodsRequoteModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class FindGoodsRequoteModellmple implements OnFindGoodsRequoteModel {
    @Override
    public void FindGoodsRequote(String demandid, String bid, String price, OnSuccessListener listener) {
        // The price string is sent unchanged, with no parsing or checking here.
        Requests.post(HttpConstants.FIND_GOODS_REQUOTE, "重新报价", listener, "demandid", demandid, "bid", bid, "price", price);
    }
}
