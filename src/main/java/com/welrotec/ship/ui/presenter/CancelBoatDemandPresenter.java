/*
 * Sends a cancel request for one bid through CancelBoatDemandModellmple and relays the reply. The
 * presenter is the callback the model reports to, and it hands each outcome straight to the
 * listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.CancelBoatDemandModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CancelBoatDemandPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final CancelBoatDemandModellmple mCancelBoatDemandModellmple;

    /**
     * The listener is stored without a null check, so a null listener only fails when the first
     * reply is forwarded.
     */
    public CancelBoatDemandPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mCancelBoatDemandModellmple = new CancelBoatDemandModellmple();
    }

    public void loading(String bid) {
        mCancelBoatDemandModellmple.CancelBoatDemand(bid,this);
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
