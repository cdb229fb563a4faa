/*
 * Loads one page of results for the goods item gid and reports them through the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnReactiveFindGoodsListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ReactiveFindGoodsListModellmple implements OnReactiveFindGoodsListModel {
    @Override
    public void ReactiveFindGoodsList(String gid, String pagesize, int pageindex, OnSuccessListener listener) {
        // gid is sent first, then pagesize, then pageindex converted to text.
        Requests.post(HttpConstants.REACTIVE_FIND_GOODS_LIST, "船找我", listener, "gid", gid, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
