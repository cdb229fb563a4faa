/*
 * Posts a price for the entry identified by eid to ADD_FIND_BOAT_BID through Requests.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddFindBoatBidModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddFindBoatBidModellmple implements OnAddFindBoatBidModel {
    @Override
    public void AddFindBoatBid(String eid, String price, OnSuccessListener listener) {
        // price is passed on as the caller's string, with no number parsing or range check here.
        Requests.post(HttpConstants.ADD_FIND_BOAT_BID, "货找船竞标", listener, "eid", eid, "price", price);
    }
}
