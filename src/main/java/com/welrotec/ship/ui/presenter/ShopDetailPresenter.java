/*
 * Passes oid to one ShopDetailModellmple with this presenter as callback, and relays the model's
 * success and failure reports unchanged to the listener stored at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ShopDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopDetailPresenter implements OnSuccessListener {
    private final ShopDetailModellmple mShopDetailModellmple;
    private final OnSuccessListener onSuccessListener;


    public ShopDetailPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mShopDetailModellmple = new ShopDetailModellmple();
    }

    public void loading(String oid) {
        mShopDetailModellmple.ShopDetail(oid, this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result, code);
    }

    @Override
    public void onFailure(String failure) {
        // The failure text is passed on as received, with no retry.
        onSuccessListener.onFailure(failure);
    }

}
