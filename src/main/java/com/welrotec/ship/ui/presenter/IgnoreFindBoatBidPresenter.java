/*
 * Sends a did and bid pair to an IgnoreFindBoatBidModellmple and forwards the model's success or
 * failure reply unchanged to the OnSuccessListener supplied at construction, registering itself as
 * the model's listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.IgnoreFindBoatBidModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class IgnoreFindBoatBidPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final IgnoreFindBoatBidModellmple mIgnoreFindBoatBidModellmple;

    public IgnoreFindBoatBidPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mIgnoreFindBoatBidModellmple = new IgnoreFindBoatBidModellmple();
    }

    /**
     * The order did then bid must match the model's parameter order; both are Strings, so swapping
     * them would still compile.
     */
    public void loading(String did, String bid) {
        mIgnoreFindBoatBidModellmple.IgnoreFindBoatBid(did,bid,this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
