/*
 * Asks the backend to make a deal for a demand with a chosen bid, then reports back to the
 * listener with the label.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnMakeBoatDealModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MakeBoatDealModellmple implements OnMakeBoatDealModel {
    @Override
    public void MakeBoatDeal(String did, String bid, OnSuccessListener listener) {
        Requests.post(HttpConstants.MAKE_BOAT_DEAL, "找TA承运", listener, "did", did, "bid", bid);
    }
}
