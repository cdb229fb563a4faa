/*
 * Runs a keyword search through BoatSearchModellmple and relays the results. The presenter acts as
 * the model's callback and forwards each reply unchanged to the stored listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatSearchModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatSearchPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final BoatSearchModellmple mBoatSearchModellmple;


    public BoatSearchPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mBoatSearchModellmple = new BoatSearchModellmple();
    }

    /**
     * max arrives as a String and goes to the model untouched, so any limit it sets is applied
     * further on, not here.
     */
    public void loading(String keyword,String max) {
        mBoatSearchModellmple.BoatSearch(keyword,max,this);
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
