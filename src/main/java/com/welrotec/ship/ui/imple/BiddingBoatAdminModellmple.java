/*
 * Fetches the ship-manager list from BIDDING_BOAT_ADMIN.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBiddingBoatAdminModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BiddingBoatAdminModellmple implements OnBiddingBoatAdminModel {
    @Override
    public void biddingboatadmin(OnSuccessListener listener) {
        // No fields are passed, so the call carries only the endpoint, the label and the listener.
        Requests.post(HttpConstants.BIDDING_BOAT_ADMIN, "船管列表", listener);
    }
}
