/*
 * Posts a SINGLE_BOAT_QUERY request for one shipid through Requests.post, handing the caller's
 * listener straight on; a null shipid is passed as it is.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnSingleBoatQueryModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SingleBoatQueryModellmple implements OnSingleBoatQueryModel {
    @Override
    public void SingleBoatQuery(String shipid, OnSuccessListener listener) {
        Requests.post(HttpConstants.SINGLE_BOAT_QUERY, "单船查询", listener, "shipid", shipid);
    }
}
