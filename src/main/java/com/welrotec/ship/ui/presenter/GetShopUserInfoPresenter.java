/*
 * Fetches the shop user's info through a GetShopUserInfoModellmple and relays its success or
 * failure callback unchanged to the OnSuccessListener given at construction, registering this
 * presenter as the model's listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.GetShopUserInfoModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GetShopUserInfoPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final GetShopUserInfoModellmple mGetShopUserInfoModellmple;

    public GetShopUserInfoPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mGetShopUserInfoModellmple = new GetShopUserInfoModellmple();
    }

    /**
     * Takes no arguments; the model is called with this presenter so its reply returns below.
     */
    public void loading() {
        mGetShopUserInfoModellmple.GetShopUserInfo(this);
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
