/*
 * Gives one ShopShareInfoModellmple only this presenter as callback, since loading takes no
 * arguments, and relays the model's results unchanged to the listener set at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ShopShareInfoModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopShareInfoPresenter implements OnSuccessListener {
    private final ShopShareInfoModellmple mShopShareInfoModellmple;
    private final OnSuccessListener onSuccessListener;

    public ShopShareInfoPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mShopShareInfoModellmple = new ShopShareInfoModellmple();
    }

    public void loading() {
        mShopShareInfoModellmple.ShopShareInfo(this);
    }

    @Override
    public void onSuccess(String result, String code) {
        // Both values go on untouched; any decoding of result is left to the listener.
        onSuccessListener.onSuccess(result,code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
