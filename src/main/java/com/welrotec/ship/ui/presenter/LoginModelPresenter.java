/*
 * Logs in with a mobile number and password through a LoginModellmple and forwards the model's
 * success and failure callbacks, with the ImageView the model reports, to the UpSuccessListener
 * given at construction. Progress reports end here and are not passed on.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.LoginModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class LoginModelPresenter implements UpSuccessListener {
    private final UpSuccessListener upSuccessListener;
    private final LoginModellmple mLoginModellmple;

    public LoginModelPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        mLoginModellmple = new LoginModellmple();

    }

    /**
     * The presenter passes itself as the model's listener, so replies return through onSuccess or
     * onFailure below.
     */
    public void login(String mobile, String password, ImageView imageView) {
        mLoginModellmple.login(mobile, password, imageView, this);
    }

    @Override
    public void onSuccess(String result, String code, ImageView imageView) {
        upSuccessListener.onSuccess(result, code, imageView);
    }

    @Override
    public void onFailure(String failure) {
        upSuccessListener.onFailure(failure);
    }

    @Override
    public void onProgress(Progress progress, ImageView imageView) {

    }

}
