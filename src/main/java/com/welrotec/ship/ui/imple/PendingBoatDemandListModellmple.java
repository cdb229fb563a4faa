/*
 * Loads one page of nearby boat demands, filtered by harbor and weight.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnPendingBoatDemandListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class PendingBoatDemandListModellmple implements OnPendingBoatDemandListModel {
    @Override
    public void pendingboatdemandlist(String pagesize, int pageindex, String harborid, String weight, OnSuccessListener listener) {
        // harborid and weight follow the paging pair; all four values travel as strings, and
        // pageindex is converted first.
        Requests.post(HttpConstants.PENDING_BOAT_DEMAND_LIST, "附近船运需求", listener, "pagesize", pagesize, "pageindex", String.valueOf(pageindex), "harborid", harborid, "weight", weight);
    }
}
