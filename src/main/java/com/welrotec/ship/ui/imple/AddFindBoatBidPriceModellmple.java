/*
 * Posts a new price for the entry identified by deid to ADD_FIND_BOAT_BID_PRICE.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddFindBoatBidPriceModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddFindBoatBidPriceModellmple implements OnAddFindBoatBidPriceModel {
    @Override
    public void AddFindBoatBidPrice(String deid, String price, OnSuccessListener listener) {
        // This has the same pair shape as AddFindBoatBidModellmple, but the id key is deid rather
        // than eid, and the endpoint differs.
        Requests.post(HttpConstants.ADD_FIND_BOAT_BID_PRICE, "找船加价", listener, "deid", deid, "price", price);
    }
}
