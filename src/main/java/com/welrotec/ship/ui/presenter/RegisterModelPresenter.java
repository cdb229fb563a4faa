/*
 * Sends registration data to a RegisterModellmple and reports back through UpSuccessListener,
 * whose callbacks carry an ImageView alongside the result. This presenter is the model's listener
 * and passes success and failure on to the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.RegisterModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

/**
 * 功能描述：register
 */
public class RegisterModelPresenter implements UpSuccessListener {

    private final UpSuccessListener upSuccessListener;
    private final RegisterModellmple mRegisterModellmple;

    public RegisterModelPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        mRegisterModellmple = new RegisterModellmple();
    }

    public void loading(String mobile, String password, String role, String idcardno, String licenseno, String license_img, String idcard_positive_img, String idcard_opposite_img, String transport_img, String isauth, String realname, String company, String usercode, ImageView imageView) {
        // Thirteen Strings plus the ImageView go to Register in the same order they arrive.
        // Because nearly all are Strings, two swapped arguments, say license_img and
        // transport_img, would compile without warning.
        mRegisterModellmple.Register(mobile, password, role, idcardno, licenseno, license_img, idcard_positive_img, idcard_opposite_img, transport_img, isauth, realname, company, usercode, imageView, this);
    }


    @Override
    public void onSuccess(String result, String code,ImageView imageView) {
        // The ImageView that arrives with the result is handed on unchanged, together with result
        // and code.
        upSuccessListener.onSuccess(result, code,imageView);
    }

    @Override
    public void onProgress(Progress progress,ImageView imageView) {
    }
    @Override
    public void onFailure(String failure) {
        // Only the failure text is relayed; no ImageView travels with a failure.
        upSuccessListener.onFailure(failure);
    }
}
