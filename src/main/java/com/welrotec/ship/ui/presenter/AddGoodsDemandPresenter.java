/*
 * Collects a goods demand's nine string fields and passes them to AddGoodsDemandModellmple, with
 * the presenter as the callback, so the response or failure reaches the listener given at
 * construction unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AddGoodsDemandModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddGoodsDemandPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final AddGoodsDemandModellmple mAddGoodsDemandModellmple;

    public AddGoodsDemandPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAddGoodsDemandModellmple = new AddGoodsDemandModellmple();
    }

    /**
     * All nine values go through by position and unchecked, so swapping two string parameters
     * still compiles and sends the wrong data.
     */
    public void loading(String loadharbor, String discharge, String cargo, String weight, String loadborder, String accept_informal, String accept_time, String manning_cert_image, String find_boat) {
        mAddGoodsDemandModellmple.addgoodsdemand(loadharbor, discharge, cargo, weight, loadborder, accept_informal, accept_time, manning_cert_image, find_boat, this);
    }

    @Override
    public void onSuccess(String response, String code) {
        onSuccessListener.onSuccess(response, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }

}
