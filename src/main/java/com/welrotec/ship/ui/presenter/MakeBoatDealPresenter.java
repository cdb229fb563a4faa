/*
 * Sends a boat-deal request for a did and bid to its own MakeBoatDealModellmple. It registers
 * itself as the model's callback and relays whatever arrives through onSuccess or onFailure to the
 * listener supplied at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.MakeBoatDealModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 功能描述：make boat deal
 */
public class MakeBoatDealPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final MakeBoatDealModellmple mMakeBoatDealModellmple;

    public MakeBoatDealPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mMakeBoatDealModellmple = new MakeBoatDealModellmple();
    }

    public void loading(String did, String bid) {
        // Both ids go through unchanged. Passing this, not the outer listener, routes every model
        // result through the relays below.
        mMakeBoatDealModellmple.MakeBoatDeal(did,bid,this);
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
