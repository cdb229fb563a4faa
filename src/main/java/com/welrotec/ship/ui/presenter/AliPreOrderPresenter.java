/*
 * Asks AliPreOrderModellmple to prepare payment for order oid and relays the response and code, or
 * the failure string, to the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AliPreOrderModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 订单预支付
 */
public class AliPreOrderPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final AliPreOrderModellmple mAliPreOrderModellmple;

    public AliPreOrderPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAliPreOrderModellmple = new AliPreOrderModellmple();
    }

    /**
     * Only the order id is sent, and every call goes to the same model instance.
     */
    public void loading(String oid) {
        mAliPreOrderModellmple.AliPreOrder(oid, this);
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
