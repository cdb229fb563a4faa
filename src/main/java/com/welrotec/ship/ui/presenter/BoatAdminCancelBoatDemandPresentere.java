/*
 * Passes an id to its own BoatAdminCancelBoatDemandModellmple, with itself as the callback. It
 * relays the success result and code, or the failure text, to the OnSuccessListener held since
 * construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminCancelBoatDemandModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 撤销船舶需求
 */

public class BoatAdminCancelBoatDemandPresentere  implements OnSuccessListener{
    //Model
    private final BoatAdminCancelBoatDemandModellmple mBoatAdminCancelBoatDemandModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    /**
     * The view listener is kept final and unchecked. A null listener throws only once a callback
     * arrives.
     */
    public BoatAdminCancelBoatDemandPresentere(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminCancelBoatDemandModellmple = new BoatAdminCancelBoatDemandModellmple();
    }

    /**
     *  请求数据
     * @param bid
     */
    public void loading(String bid) {
        // The presenter holds no state between calls, so cancelling several items means calling
        // loading once for each id.
        mBoatAdminCancelBoatDemandModellmple.BoatAdminCancelBoatDemand(bid,this);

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
