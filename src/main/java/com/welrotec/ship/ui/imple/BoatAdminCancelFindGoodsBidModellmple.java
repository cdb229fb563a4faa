/*
 * Cancels a ship manager's goods search by posting demandid and bid to
 * BOAT_ADMIN_CANCEL_FIND_GOODS_BID.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminCancelFindGoodsBidModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminCancelFindGoodsBidModellmple implements OnBoatAdminCancelFindGoodsBidModel {
    @Override
    public void BoatAdminCancelFindGoodsBid(String demandid, String bid, OnSuccessListener listener) {
        // The two keys and the label are the same as in CancelFindGoodsBidModellmple, and the
        // endpoint is the only difference.
        Requests.post(HttpConstants.BOAT_ADMIN_CANCEL_FIND_GOODS_BID, "取消找货", listener, "demandid", demandid, "bid", bid);
    }
}
