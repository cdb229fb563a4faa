/*
 * Posts gid, bid and freight to ADD_FIND_GOODS_BID through Requests.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddFindGoodsBidModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddFindGoodsBidModellmple implements OnAddFindGoodsBidModel {
    @Override
    public void AddFindGoodsBid(String gid, String bid, String freight, OnSuccessListener listener) {
        // The values go out as gid, bid, freight, so swapping two arguments at the call site posts
        // them under the wrong names.
        Requests.post(HttpConstants.ADD_FIND_GOODS_BID, "船找货报价", listener, "gid", gid, "bid", bid, "freight", freight);
    }
}
