/*
 * Loads one page of goods demands still being published; unlike the boat version, it takes no
 * harbor filter.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnPublishingGoodsListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class PublishingGoodsListModellmple implements OnPublishingGoodsListModel {
    @Override
    public void PublishingGoodsList(String pagesize, int pageindex, OnSuccessListener listener) {
        // Only pageindex is converted, and the page size is sent as given.
        Requests.post(HttpConstants.PUBLISHING_GOODS_LIST, "发布中的货运需求", listener, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
