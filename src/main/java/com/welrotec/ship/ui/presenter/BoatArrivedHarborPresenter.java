/*
 * Asks BoatArrivedHarborModellmple to act on one oid and relays its reply. The presenter registers
 * itself as the model's callback, so the listener stored at construction receives each result or
 * failure exactly as the model reports it.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatArrivedHarborModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatArrivedHarborPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final BoatArrivedHarborModellmple mBoatArrivedHarborModellmple;


    public BoatArrivedHarborPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mBoatArrivedHarborModellmple = new BoatArrivedHarborModellmple();
    }

    public void loading(String oid) {
        mBoatArrivedHarborModellmple.BoatArrivedHarbor(oid,this);
    }

    /**
     * Forwards result and code in the same order, with no parsing or filtering.
     */
    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result,code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
