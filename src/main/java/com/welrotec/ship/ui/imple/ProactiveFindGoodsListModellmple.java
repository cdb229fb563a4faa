/*
 * Loads one page of goods listed for the bid and pages with pagesize and pageindex.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnProactiveFindGoodsListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ProactiveFindGoodsListModellmple implements OnProactiveFindGoodsListModel {
    @Override
    public void ProactiveFindGoodsList(String bid, String pagesize, int pageindex, OnSuccessListener listener) {
        // The reply body reaches the listener unparsed, with this label beside it.
        Requests.post(HttpConstants.PROACTIVE_FIND_GOODS_LIST, "我找货", listener, "bid", bid, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
