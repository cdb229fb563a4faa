/*
 * Asks a GetBoatAdminInfoModellmple for boat admin info, taking no arguments, and forwards the
 * model's success or failure callback unchanged to the OnSuccessListener given at construction,
 * with this presenter registered as the model's listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.GetBoatAdminInfoModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GetBoatAdminInfoPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final GetBoatAdminInfoModellmple mGetBoatAdminInfoModellmple;

    public GetBoatAdminInfoPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mGetBoatAdminInfoModellmple = new GetBoatAdminInfoModellmple();
    }

    /**
     * Each call goes straight to the model; nothing is cached or filtered here.
     */
    public void loading() {
        mGetBoatAdminInfoModellmple.GetBoatAdminInfo(this);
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
