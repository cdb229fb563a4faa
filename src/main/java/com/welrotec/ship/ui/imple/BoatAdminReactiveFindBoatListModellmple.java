/*
 * Lists one page of entries for ship bid from BOAT_ADMIN_REACTIVE_FIND_BOAT_LIST.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminReactiveFindBoatListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminReactiveFindBoatListModellmple implements OnBoatAdminReactiveFindBoatListModel {
    @Override
    public void BoatAdminReactiveFindBoatList(String bid, String pagesize, int pageindex, OnSuccessListener listener) {
        // Its fields are the same as the proactive list model's, and only the endpoint and label
        // tell them apart, so swapping the constant swaps the list returned.
        Requests.post(HttpConstants.BOAT_ADMIN_REACTIVE_FIND_BOAT_LIST, "货找我", listener, "bid", bid, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
