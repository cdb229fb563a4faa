/*
 * Loads one page of past brokerage records for the shop user given by shopuid.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnHistoryBrokerageListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class HistoryBrokerageListModellmple implements OnHistoryBrokerageListModel {
    @Override
    public void HistoryBrokerageList(String shopuid, String pagesize, int pageindex, OnSuccessListener listener) {
        // shopuid comes first, then the paging pair, so page index 4 is sent as "4".
        Requests.post(HttpConstants.HISTORY_BROKERAGE_LIST, "历史佣金", listener, "shopuid", shopuid,
                "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
