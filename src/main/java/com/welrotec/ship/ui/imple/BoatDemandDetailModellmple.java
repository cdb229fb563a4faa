/*
 * Loads one demand's details by posting did to BOAT_DEMAND_DETAIL.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatDemandDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatDemandDetailModellmple implements OnBoatDemandDetailModel {
    @Override
    public void BoatDemandDetail(String did, OnSuccessListener listener) {
        // It uses the same did key as the ship-manager detail model, but a different endpoint and
        // label.
        Requests.post(HttpConstants.BOAT_DEMAND_DETAIL, "船主需求详情", listener, "did", did);
    }
}
