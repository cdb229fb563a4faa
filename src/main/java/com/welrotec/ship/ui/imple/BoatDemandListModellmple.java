/*
 * Fetches one page of the user's own demands, filtered by status, from BOAT_DEMAND_LIST.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatDemandListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatDemandListModellmple implements OnBoatDemandListModel {
    @Override
    public void boatdemandlist(String status, String pagesize, int pageindex, OnSuccessListener listener) {
        // The label and field layout are shared with BoatAdminDemandListModellmple, and pageindex
        // is turned into text with String.valueOf.
        Requests.post(HttpConstants.BOAT_DEMAND_LIST, "船主我的需求", listener, "status", status, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
