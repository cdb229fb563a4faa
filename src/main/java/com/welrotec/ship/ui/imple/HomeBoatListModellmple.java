/*
 * Sends a pair of coordinates to load the boats for the home map.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnHomeBoatListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class HomeBoatListModellmple implements OnHomeBoatListModel {
    @Override
    public void HomeBoatList(Double longitude, Double latitude, OnSuccessListener listener) {
        // String.valueOf on a boxed Double resolves to the Object overload, so a null coordinate
        // is sent as the text "null".
        Requests.post(HttpConstants.HOME_BOAT_LIST, "船舶地图", listener, "longitude", String.valueOf(longitude), "latitude", String.valueOf(latitude));
    }
}
