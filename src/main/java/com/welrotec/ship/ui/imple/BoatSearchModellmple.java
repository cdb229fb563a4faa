/*
 * Searches ships by posting keyword and max to BOAT_SEARCH.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatSearchModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatSearchModellmple implements OnBoatSearchModel {
    @Override
    public void BoatSearch(String keyword, String max, OnSuccessListener listener) {
        // max is the caller's string limit and is passed on without parsing.
        Requests.post(HttpConstants.BOAT_SEARCH, "船舶查询", listener, "keyword", keyword, "max", max);
    }
}
