/*
 * Confirms arrival for order oid through BOAT_ARRIVED_HARBOR.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatArrivedHarborModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatArrivedHarborModellmple implements OnBoatArrivedHarborModel {
    @Override
    public void BoatArrivedHarbor(String oid, OnSuccessListener listener) {
        // The single oid field matches BoatAdminArrivedHarborModellmple, so add any new field to
        // both.
        Requests.post(HttpConstants.BOAT_ARRIVED_HARBOR, "确认到港", listener, "oid", oid);
    }
}
