/*
 * Fetches certificate info through a GetCertInfoModellmple and relays the model's onSuccess and
 * onFailure callbacks unchanged to the OnSuccessListener supplied at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.GetCertInfoModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GetCertInfoPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final GetCertInfoModellmple mGetCertInfoModellmple;

    public GetCertInfoPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mGetCertInfoModellmple = new GetCertInfoModellmple();
    }

    /**
     * No parameters are needed; this presenter is handed to the model so its reply comes back
     * through the methods below.
     */
    public void loading() {
        mGetCertInfoModellmple.getcertinfo(this);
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
