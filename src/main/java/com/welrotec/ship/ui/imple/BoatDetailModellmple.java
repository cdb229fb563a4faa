/*
 * Loads one ship's details by posting bid to BOAT_DETAIL.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatDetailModellmple implements OnBoatDetailModel {
    @Override
    public void BoatDetail(String bid, OnSuccessListener listener) {
        // bid is forwarded unchanged, and an empty or null id is not rejected here.
        Requests.post(HttpConstants.BOAT_DETAIL, "船舶详情", listener, "bid", bid);
    }
}
