/*
 * Publishes a ship demand for a ship manager, sending only harborid to BOAT_ADMIN_ADD_BOAT_DEMAND.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminAddBoatDemandModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminAddBoatDemandModellmple implements OnBoatAdminAddBoatDemandModel {
    @Override
    public void BoatAdminAddBoatDemand(String harborid, OnSuccessListener listener) {
        // harborid is the only field, so no ship or cargo detail is part of this request.
        Requests.post(HttpConstants.BOAT_ADMIN_ADD_BOAT_DEMAND, "发布船运需求", listener, "harborid", harborid);
    }
}
