/*
 * Lists one page of goods-search results for ship bid from BOAT_ADMIN_PROACTIVE_FIND_GOODS_LIST.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminProactiveFindGoodsListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminProactiveFindGoodsListModellmple implements OnBoatAdminProactiveFindGoodsListModel {
    @Override
    public void BoatAdminProactiveFindGoodsList(String bid, String pagesize, int pageindex, OnSuccessListener listener) {
        // It has the same bid, pagesize and pageindex shape as the reactive list model, and
        // pageindex goes out as its decimal text, so 3 becomes "3".
        Requests.post(HttpConstants.BOAT_ADMIN_PROACTIVE_FIND_GOODS_LIST, "我找货", listener, "bid", bid, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
