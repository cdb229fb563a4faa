/*
 * Tells the backend to ignore a bid on a demand, identified by did and bid, and reports the result
 * to the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnIgnoreFindBoatBidModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class IgnoreFindBoatBidModellmple implements OnIgnoreFindBoatBidModel {
    @Override
    public void IgnoreFindBoatBid(String did, String bid, OnSuccessListener listener) {
        Requests.post(HttpConstants.IGNORE_FIND_BOAT_BID, "忽略找货", listener, "did", did, "bid", bid);
    }
}
