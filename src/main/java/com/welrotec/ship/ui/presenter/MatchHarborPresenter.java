/*
 * Asks a MatchHarborModellmple to match a harbor for a longitude and latitude pair, using this
 * presenter as the callback. It forwards the model's result string and code, or its failure
 * message, to the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.MatchHarborModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 功能描述：match harbor
 */
public class MatchHarborPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final MatchHarborModellmple mMatchHarborModellmple;

    public MatchHarborPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mMatchHarborModellmple = new MatchHarborModellmple();
    }

    /**
     * The boxed Double values pass straight through, so a null coordinate is neither unboxed nor
     * checked at this level.
     */
    public void loading(Double longitude, Double latitude) {
        mMatchHarborModellmple.MatchHarbor(longitude,latitude,this);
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
