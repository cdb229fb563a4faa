/*
 * Loads a page of entries filtered by status through BoatDemandListModellmple. The presenter is
 * the model's callback and forwards every reply unchanged to the listener supplied at
 * construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatDemandListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatDemandListPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final BoatDemandListModellmple mBoatDemandListModellmple;


    public BoatDemandListPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mBoatDemandListModellmple = new BoatDemandListModellmple();
    }

    /**
     * Arguments reach the model in the order status, pagesize, pageindex, and none is validated
     * here.
     */
    public void loading(String status, String pagesize, int pageindex) {
        mBoatDemandListModellmple.boatdemandlist(status,pagesize,pageindex,this);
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
