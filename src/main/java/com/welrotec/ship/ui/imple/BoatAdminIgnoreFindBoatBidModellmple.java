/*
 * Marks an entry as ignored by posting did and bid to BOAT_ADMIN_IGNORE_FIND_BOAT_BID.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminIgnoreFindBoatBidModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminIgnoreFindBoatBidModellmple implements OnBoatAdminIgnoreFindBoatBidModel {
    @Override
    public void BoatAdminIgnoreFindBoatBid(String did, String bid, OnSuccessListener listener) {
        // The demand id goes under the key did here, while the cancel models use the key demandid.
        Requests.post(HttpConstants.BOAT_ADMIN_IGNORE_FIND_BOAT_BID, "忽略找货", listener, "did", did, "bid", bid);
    }
}
