/*
 * Cancels a search entry by posting demandid and bid to CANCEL_FIND_BOAT_BID.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnCancelFindBoatBidModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CancelFindBoatBidModellmple implements OnCancelFindBoatBidModel {
    @Override
    public void CancelFindBoatBid(String demandid, String bid, OnSuccessListener listener) {
        // The key names match CancelFindGoodsBidModellmple exactly, so only the endpoint decides
        // which cancel is made.
        Requests.post(HttpConstants.CANCEL_FIND_BOAT_BID, "取消我找船", listener, "demandid", demandid, "bid", bid);
    }
}
