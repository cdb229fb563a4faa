/*
 * Looks up order detail for an oid through an OrderDetailModellmple. It acts as the model's
 * callback and relays its success or failure unchanged to the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.OrderDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class OrderDetailPresenter implements OnSuccessListener {


    private final OnSuccessListener onSuccessListener;
    private final OrderDetailModellmple mOrderDetailModellmple;

    public OrderDetailPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mOrderDetailModellmple = new OrderDetailModellmple();
    }

    public void loading(String oid) {
        // The oid is forwarded without checks, so an empty or null value reaches the model as
        // given.
        mOrderDetailModellmple.OrderDetail(oid,this);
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
