/*
 * Loads one page of nearby goods demands for a harbor and a weight.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnPendingGoodsDemandListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class PendingGoodsDemandListModellmple implements OnPendingGoodsDemandListModel {
    @Override
    public void pendinggoodsdemandlist(String pagesize, int pageindex, String harborid, String weight, OnSuccessListener listener) {
        // The paging pair comes first, then harborid and weight; only pageindex needs converting,
        // so 2 becomes "2".
        Requests.post(HttpConstants.PENDING_GOODS_DEMAND_LIST, "附近货运需求", listener, "pagesize", pagesize, "pageindex", String.valueOf(pageindex), "harborid", harborid, "weight", weight);
    }
}
