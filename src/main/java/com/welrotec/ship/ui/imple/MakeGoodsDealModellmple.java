/*
 * Posts did and bid to make a deal; the listener receives the raw reply body, or only the label on
 * error.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnMakeGoodsDealModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MakeGoodsDealModellmple implements OnMakeGoodsDealModel {
    @Override
    public void MakeGoodsDeal(String did, String bid, OnSuccessListener listener) {
        Requests.post(HttpConstants.MAKE_GOODS_DEAL, "运TA的货", listener, "did", did, "bid", bid);
    }
}
