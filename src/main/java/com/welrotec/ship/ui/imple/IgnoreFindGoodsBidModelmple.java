/*
 * Marks a bid as ignored for the given did and bid pair, using the same form POST as every model
 * here.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnIgnoreFindGoodsBidModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class IgnoreFindGoodsBidModelmple implements OnIgnoreFindGoodsBidModel {
    @Override
    public void IgnoreFindGoodsBid(String did, String bid, OnSuccessListener listener) {
        Requests.post(HttpConstants.IGNORE_FIND_GOODS_BID, "船找我忽略", listener, "did", did, "bid", bid);
    }
}
