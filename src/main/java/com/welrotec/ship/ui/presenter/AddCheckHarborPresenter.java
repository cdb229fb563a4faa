/*
 * Sends an order id, a weight and a remark to AddCheckHarborModellmple and passes the resulting
 * success or failure unchanged to the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AddCheckHarborModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 配载完成
 *
 */
public class AddCheckHarborPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final AddCheckHarborModellmple mAddCheckHarborModellmple;

    /**
     * Builds its own model, so each presenter instance owns exactly one.
     */
    public AddCheckHarborPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAddCheckHarborModellmple = new AddCheckHarborModellmple();
    }

    /**
     * The weight is passed as a string, unparsed and unchecked.
     */
    public void loading(String oid,String weight,String remark) {
        mAddCheckHarborModellmple.AddCheckHarbor(oid,weight,remark, this);
    }

    @Override
    public void onSuccess(String response,String code) {
        onSuccessListener.onSuccess(response, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }

}
