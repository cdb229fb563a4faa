/*
 * Sends a position to find the matching harbor and returns the reply through the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnMatchHarborModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MatchHarborModellmple implements OnMatchHarborModel {
    @Override
    public void MatchHarbor(Double longitude, Double latitude, OnSuccessListener listener) {
        // A null Double resolves to the Object overload and is sent as the text "null".
        Requests.post(HttpConstants.MATCH_HARBOR, "匹配港口", listener, "longitude", String.valueOf(longitude), "latitude", String.valueOf(latitude));
    }
}
