/*
 * Withdraws a ship manager's published ship demand by posting bid to
 * BOAT_ADMIN_CANCEL_BOAT_DEMAND.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminCancelBoatDemandModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminCancelBoatDemandModellmple implements OnBoatAdminCancelBoatDemandModel {
    @Override
    public void BoatAdminCancelBoatDemand(String bid, OnSuccessListener listener) {
        // It sends the same single bid field as CancelBoatDemandModellmple and differs only in
        // endpoint and label.
        Requests.post(HttpConstants.BOAT_ADMIN_CANCEL_BOAT_DEMAND, "船管取消发布", listener, "bid", bid);
    }
}
