/*
 * Passes shipid to one SingleBoatQueryModellmple with this presenter as callback; the model's
 * results come back through the overrides below, which hand them unchanged to the constructor's
 * listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.SingleBoatQueryModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SingleBoatQueryPresenter implements OnSuccessListener {
    private final SingleBoatQueryModellmple mSingleBoatQueryModellmple;
    private final OnSuccessListener onSuccessListener;

    public SingleBoatQueryPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        // The model is built here, once per presenter, and kept for every later loading call.
        this.mSingleBoatQueryModellmple = new SingleBoatQueryModellmple();
    }

    public void loading(String shipid) {
        mSingleBoatQueryModellmple.SingleBoatQuery(shipid,this);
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
