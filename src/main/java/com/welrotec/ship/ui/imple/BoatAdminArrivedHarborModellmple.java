/*
 * Confirms arrival for order oid on BOAT_ADMIN_ARRIVED_HARBOR.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminArrivedHarborModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminArrivedHarborModellmple implements OnBoatAdminArrivedHarborModel {
    @Override
    public void BoatAdminArrivedHarbor(String oid, OnSuccessListener listener) {
        // It matches BoatArrivedHarborModellmple field for field, and only the endpoint constant
        // separates the two.
        Requests.post(HttpConstants.BOAT_ADMIN_ARRIVED_HARBOR, "确认到港", listener, "oid", oid);
    }
}
