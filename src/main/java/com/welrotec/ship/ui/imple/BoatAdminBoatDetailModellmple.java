/*
 * Loads the ship list for a ship manager from BOAT_ADMIN_BOAT_DETAIL with no request fields.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminBoatDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminBoatDetailModellmple implements OnBoatAdminBoatDetailModel {
    @Override
    public void BoatAdminBoatDetail(OnSuccessListener listener) {
        // No ship id is sent here, unlike BoatDetailModellmple, which sends bid.
        Requests.post(HttpConstants.BOAT_ADMIN_BOAT_DETAIL, "船管船舶列表", listener);
    }
}
