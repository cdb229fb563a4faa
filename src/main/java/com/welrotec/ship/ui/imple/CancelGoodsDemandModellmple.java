/*
 * Withdraws a published cargo demand by posting gid to CANCEL_GOODS_DEMAND.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnCancelGoodsDemandModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CancelGoodsDemandModellmple implements OnCancelGoodsDemandModel {
    @Override
    public void CancelGoodsDemand(String gid, OnSuccessListener listener) {
        // The id key is gid, not bid, even though the label matches the ship-demand cancel.
        Requests.post(HttpConstants.CANCEL_GOODS_DEMAND, "取消发布", listener, "gid", gid);
    }
}
