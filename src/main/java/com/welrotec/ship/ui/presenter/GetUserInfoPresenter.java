/*
 * Loads user info through a GetUserInfoModellmple and forwards the model's onSuccess and onFailure
 * results, untouched, to the OnSuccessListener supplied at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.GetUserInfoModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GetUserInfoPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final GetUserInfoModellmple mGetUserInfoModellmple;

    public GetUserInfoPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mGetUserInfoModellmple = new GetUserInfoModellmple();
    }

    /**
     * Nothing is cached between calls, so each call reaches the model's getuserinfo anew.
     */
    public void loading() {
        mGetUserInfoModellmple.getuserinfo(this);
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
