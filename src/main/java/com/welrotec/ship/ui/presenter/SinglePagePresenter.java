/*
 * Passes a code to one SinglePageModellmple with this presenter as callback, and relays the
 * model's success or failure report unchanged to the listener from the constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.SinglePageModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SinglePagePresenter implements OnSuccessListener {
    private final SinglePageModellmple mSinglePageModellmple;
    private final OnSuccessListener onSuccessListener;

    public SinglePagePresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mSinglePageModellmple = new SinglePageModellmple();
    }

    public void loading(String code) {
        mSinglePageModellmple.SinglePage(code,this);
    }

    /**
     * This code parameter is whatever the model reports and is separate from the one given to
     * loading.
     */
    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
