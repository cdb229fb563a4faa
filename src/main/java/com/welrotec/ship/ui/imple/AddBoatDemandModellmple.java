/*
 * Posts bid and did to ADD_BOAT_DEMAND, tagged 发布船运需求, and reports the reply to the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddBoatDemandModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddBoatDemandModellmple implements OnAddBoatDemandModel {
    @Override
    public void addboatdemand(String bid, String did, OnSuccessListener listener) {
        Requests.post(HttpConstants.ADD_BOAT_DEMAND, "发布船运需求", listener, "bid", bid, "did", did);
    }
}
