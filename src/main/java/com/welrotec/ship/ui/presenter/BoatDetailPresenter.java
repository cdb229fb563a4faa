/*
 * Fetches one bid's record through BoatDetailModellmple and relays the reply. Because the
 * presenter passes itself as the model's callback, its two overrides are where replies land before
 * they go on to the stored listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatDetailPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final BoatDetailModellmple mBoatDetailModellmple;


    public BoatDetailPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mBoatDetailModellmple = new BoatDetailModellmple();
    }

    public void loading(String bid) {
        mBoatDetailModellmple.BoatDetail(bid,this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result,code);
    }

    /**
     * The failure text is handed on as is, with no retry or fallback.
     */
    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
