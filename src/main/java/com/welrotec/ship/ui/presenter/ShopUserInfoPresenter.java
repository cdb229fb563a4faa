/*
 * Passes shopuid and an ImageView to one ShopUserInfoModellmple with this presenter as callback,
 * and relays each success, failure and progress report unchanged to the UpSuccessListener from the
 * constructor.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.ShopUserInfoModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class ShopUserInfoPresenter implements UpSuccessListener {
    private final ShopUserInfoModellmple mShopUserInfoModellmple;
    private final UpSuccessListener upSuccessListener;

    public ShopUserInfoPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        this.mShopUserInfoModellmple = new ShopUserInfoModellmple();
    }

    public void loading(String shopuid,ImageView imageView) {
        mShopUserInfoModellmple.ShopUserInfo(shopuid,imageView,this);
    }

    @Override
    public void onSuccess(String result, String code, ImageView imageViewId) {
        upSuccessListener.onSuccess(result,code,imageViewId);
    }

    @Override
    public void onFailure(String failure) {
        upSuccessListener.onFailure(failure);
    }

    @Override
    public void onProgress(Progress progress, ImageView imageViewId) {
        // Unlike presenters here with an empty onProgress, this one passes progress updates on,
        // together with the view they concern.
        upSuccessListener.onProgress(progress,imageViewId);
    }
}
