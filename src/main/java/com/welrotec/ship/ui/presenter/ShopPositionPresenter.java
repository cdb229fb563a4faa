/*
 * Passes oid to one ShopPositionModellmple with this presenter as callback, and relays the model's
 * success or failure report unchanged to the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ShopPositionModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopPositionPresenter implements OnSuccessListener {
    private final ShopPositionModellmple mShopPositionModellmple;
    /**
     * Set once in the constructor, so all results from this presenter reach this one listener.
     */
    private final OnSuccessListener onSuccessListener;

    public ShopPositionPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mShopPositionModellmple = new ShopPositionModellmple();
    }

    public void loading(String oid) {
        mShopPositionModellmple.ShopPosition(oid,this);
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
