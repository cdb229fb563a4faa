/*
 * Passes two ids to its own BoatAdminIgnoreFindBoatBidModellmple, with itself as the callback. It
 * relays each success result and code, or failure message, to the view's listener unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminIgnoreFindBoatBidModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 忽略找船的报价
 */

public class BoatAdminIgnoreFindBoatBidPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminIgnoreFindBoatBidModellmple mBoatAdminIgnoreFindBoatBidModellmple;
    //view
    private final OnSuccessListener onSuccessListener;
    public BoatAdminIgnoreFindBoatBidPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminIgnoreFindBoatBidModellmple = new BoatAdminIgnoreFindBoatBidModellmple();
    }

    /**
     *  请求数据
     * @param did
     * @param bid
     */
    public void loading(String did, String bid) {
        // The ids go in the order did, then bid. Both are strings, so a swap compiles, and callers
        // must keep this order.
        mBoatAdminIgnoreFindBoatBidModellmple.BoatAdminIgnoreFindBoatBid(did,bid,this);

    }

    @Override
    public void onSuccess(String result, String code) {
          onSuccessListener.onSuccess(result,code);
    }

    @Override
    public void onFailure(String failure) {
         onSuccessListener.onFailure(failure);
    }
}
