/*
 * Posts to BOAT_ADMIN_CANCEL_DEMAND with no fields, the label 承载中 and the caller's listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminCancelDemandModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminCancelDemandModellmple implements OnBoatAdminCancelDemandModel {
    @Override
    public void BoatAdminCancelDemand(OnSuccessListener listener) {
        // No demand id is sent, so every call is the same apart from the listener.
        Requests.post(HttpConstants.BOAT_ADMIN_CANCEL_DEMAND, "承载中", listener);
    }
}
