/*
 * Fetches one page of the ship manager's demands, filtered by status, from BOAT_ADMIN_DEMAND_LIST.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminDemandListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminDemandListModellmple implements OnBoatAdminDemandListModel {
    @Override
    public void BoatAdminDemandList(String status, String pagesize, int pageindex, OnSuccessListener listener) {
        // Paging works as in the other list models: pagesize passes through and pageindex is
        // turned into text, so 1 becomes "1".
        Requests.post(HttpConstants.BOAT_ADMIN_DEMAND_LIST, "船主我的需求", listener, "status", status, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
