/*
 * Loads one page of the user's goods demands, filtered by status.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnGoodsDemandListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GoodsDemandListModellmple implements OnGoodsDemandListModel {
    @Override
    public void goodsdemandlist(String status, String pagesize, int pageindex, OnSuccessListener listener) {
        // Fields go in pairs: status, then pagesize, then pageindex as text, so 1 becomes "1".
        Requests.post(HttpConstants.GOODS_DEMAND_LIST, "货主我的需求", listener, "status", status, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
