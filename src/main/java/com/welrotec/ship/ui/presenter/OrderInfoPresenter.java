/*
 * Calls OrderInfo on an OrderInfoModellmple: loading passes an oid with this presenter as the
 * callback, and each result or failure is relayed to the stored listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.OrderInfoModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class OrderInfoPresenter implements OnSuccessListener {


    private final OnSuccessListener onSuccessListener;
    private final OrderInfoModellmple mOrderInfoModellmple;

    public OrderInfoPresenter(OnSuccessListener onSuccessListener) {
        // A null listener is kept as is and fails with NullPointerException only once the model
        // reports back.
        this.onSuccessListener = onSuccessListener;
        mOrderInfoModellmple = new OrderInfoModellmple();
    }

    public void loading(String oid) {
        mOrderInfoModellmple.OrderInfo(oid,this);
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
