/*
 * Loads shop info through a GetShopInfoModellmple and forwards the model's success and failure
 * callbacks, with the ImageView the model reports, to the UpSuccessListener given at construction.
 * Progress reports are not passed on.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.GetShopInfoModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class GetShopInfoPresenter implements UpSuccessListener {
    private final UpSuccessListener upSuccessListener;
    private final GetShopInfoModellmple mGetShopInfoModellmple;

    public GetShopInfoPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        mGetShopInfoModellmple = new GetShopInfoModellmple();
    }

    /**
     * The ImageView is only handed to the model; this presenter does not touch it.
     */
    public void loading(ImageView imageView) {
        mGetShopInfoModellmple.getshopinfo(imageView, this);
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
