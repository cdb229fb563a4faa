/*
 * Hands only an ImageView and this presenter to one ShopGetShopInfoModellmple, and relays the
 * model's success and failure reports unchanged to the UpSuccessListener from the constructor.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.ShopGetShopInfoModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class ShopGetShopInfoPresenter implements UpSuccessListener {
    private final ShopGetShopInfoModellmple mShopGetShopInfoModellmple;
    private final UpSuccessListener upSuccessListener;

    public ShopGetShopInfoPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        this.mShopGetShopInfoModellmple = new ShopGetShopInfoModellmple();
    }

    public void loading(ImageView imageView) {
        mShopGetShopInfoModellmple.ShopGetShopInfo(imageView, this);
    }

    @Override
    public void onSuccess(String result, String code, ImageView imageView) {
        // The third argument is whatever view the model returns; it is passed on untouched for the
        // listener to use.
        upSuccessListener.onSuccess(result, code, imageView);
    }

    @Override
    public void onFailure(String failure) {
        upSuccessListener.onFailure(failure);
    }

    @Override
    public void onProgress(Progress progress, ImageView imageViewId) {

    }
}
