/*
 * Cancels the entry that pairs demandid with bid through CancelFindBoatBidModellmple and relays
 * the reply. Since the presenter passes itself as the model's callback, the constructed listener
 * receives each result or failure unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.CancelFindBoatBidModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CancelFindBoatBidPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final CancelFindBoatBidModellmple mCancelFindBoatBidModellmple;

    public CancelFindBoatBidPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mCancelFindBoatBidModellmple = new CancelFindBoatBidModellmple();
    }

    /**
     * demandid comes first and bid second, the same order the model call takes, and both are plain
     * Strings.
     */
    public void loading(String demandid,String bid) {
        mCancelFindBoatBidModellmple.CancelFindBoatBid(demandid,bid,this);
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
