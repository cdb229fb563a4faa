/*
 * Cancels a goods search entry by posting demandid and bid to CANCEL_FIND_GOODS_BID.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnCancelFindGoodsBidModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CancelFindGoodsBidModellmple implements OnCancelFindGoodsBidModel {
    @Override
    public void CancelFindGoodsBid(String demandid, String bid, OnSuccessListener listener) {
        // The fields and label match the ship-manager variant, and callers choose between the two
        // by endpoint only.
        Requests.post(HttpConstants.CANCEL_FIND_GOODS_BID, "取消找货", listener, "demandid", demandid, "bid", bid);
    }
}
