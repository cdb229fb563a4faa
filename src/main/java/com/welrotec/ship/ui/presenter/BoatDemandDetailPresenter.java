/*
 * Requests detail for one did through BoatDemandDetailModellmple and passes the reply on. The
 * presenter acts as the model's callback and hands each success or failure straight to the
 * listener it was built with.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatDemandDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatDemandDetailPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final BoatDemandDetailModellmple mBoatDemandDetailModellmple;


    /**
     * Each presenter builds its own model, so every loading call on one instance goes through that
     * same model.
     */
    public BoatDemandDetailPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mBoatDemandDetailModellmple = new BoatDemandDetailModellmple();
    }

    public void loading(String did) {
        mBoatDemandDetailModellmple.BoatDemandDetail(did,this);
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
