/*
 * Drives one ResetPasswordModellmple: loading passes mobile, password and code to the model with
 * this presenter as callback, and each result the model reports is relayed unchanged to the
 * OnSuccessListener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ResetPasswordModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ResetPasswordModelPresenter implements OnSuccessListener {
    private final ResetPasswordModellmple mResetPasswordModellmple;
    private final OnSuccessListener onSuccessListener;

    /**
     * A null listener is not rejected here; it throws NullPointerException when a callback
     * forwards to it.
     */
    public ResetPasswordModelPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mResetPasswordModellmple = new ResetPasswordModellmple();
    }

    public void loading(String mobile,String password,String code) {
        mResetPasswordModellmple.ResetPassword(mobile,password,code,this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result,code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
