/*
 * Loads one demand's details for a ship manager by posting did to BOAT_ADMIN_DEMAND_DETAIL.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminDemandDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminDemandDetailModellmple implements OnBoatAdminDemandDetailModel {
    @Override
    public void BoatAdminDemandDetail(String did, OnSuccessListener listener) {
        // The method returns nothing, so the reply reaches the caller only through listener.
        Requests.post(HttpConstants.BOAT_ADMIN_DEMAND_DETAIL, "船管需求详情", listener, "did", did);
    }
}
