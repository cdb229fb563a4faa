/*
 * Withdraws a published ship demand by posting bid to CANCEL_BOAT_DEMAND.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnCancelBoatDemandModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CancelBoatDemandModellmple implements OnCancelBoatDemandModel {
    @Override
    public void CancelBoatDemand(String bid, OnSuccessListener listener) {
        // Its label is the same as CancelGoodsDemandModellmple's, which sends gid to a different
        // endpoint.
        Requests.post(HttpConstants.CANCEL_BOAT_DEMAND, "取消发布", listener, "bid", bid);
    }
}
