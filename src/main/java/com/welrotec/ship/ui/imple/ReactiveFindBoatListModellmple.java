/*
 * Loads one page of results for the bid and reports them through the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnReactiveFindBoatListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ReactiveFindBoatListModellmple implements OnReactiveFindBoatListModel {
    @Override
    public void ReactiveFindBoatList(String bid, String pagesize, int pageindex, OnSuccessListener listener) {
        // bid is sent first, then pagesize, then the text form of pageindex, so 5 becomes "5".
        Requests.post(HttpConstants.REACTIVE_FIND_BOAT_LIST, "货找我", listener, "bid", bid, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
