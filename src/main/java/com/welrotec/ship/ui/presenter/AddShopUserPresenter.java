/*
 * Sends a new staff member's name, password, mobile, age, duties and head image to
 * AddShopUserModellmple together with an ImageView. It forwards all three UpSuccessListener
 * callbacks, progress included, unchanged to the listener supplied at construction.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.AddShopUserModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

/**
 * 添加配送员
 *
 */
public class AddShopUserPresenter implements UpSuccessListener {

    private final UpSuccessListener upSuccessListener;
    private final AddShopUserModellmple mAddShopUserModellmple;

    public AddShopUserPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        mAddShopUserModellmple = new AddShopUserModellmple();

    }

    /**
     * The ImageView is handed to the model untouched, and any view the callbacks carry goes back
     * out as received.
     */
    public void loading(String user_name, String password, String mobile, String age, String duties, String head_image, ImageView imageView) {
        mAddShopUserModellmple.addshopuser(user_name, password, mobile, age, duties, head_image, imageView, this);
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
        upSuccessListener.onProgress(progress, imageView);
    }

}
