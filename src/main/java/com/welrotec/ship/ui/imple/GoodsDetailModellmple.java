/*
 * Fetches one goods item's details by gid and reports the reply, or just the label on failure, to
 * the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnGoodsDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GoodsDetailModellmple implements OnGoodsDetailModel {
    @Override
    public void goodsdetail(String gid, OnSuccessListener listener) {
        Requests.post(HttpConstants.GOODS_DETAIL, "货物详情", listener, "gid", gid);
    }
}
