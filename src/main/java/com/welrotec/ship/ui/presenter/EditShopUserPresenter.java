/*
 * Sends shop user edits to an EditShopUserModellmple and forwards every callback to the
 * UpSuccessListener supplied at construction: success, failure and upload progress alike. The
 * presenter sits between view and model by passing itself as the model's listener.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.EditShopUserModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class EditShopUserPresenter implements UpSuccessListener {
    private final UpSuccessListener upSuccessListener;
    private final EditShopUserModellmple mEditShopUserModellmple;

    public EditShopUserPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        mEditShopUserModellmple = new EditShopUserModellmple();
    }

    public void loading(String shopuid, String username, String password, String account, String sex,
                        String birthday, String avatar, ImageView imageView) {
        // The ImageView is handed to the model along with this presenter as listener; any
        // ImageView the model reports in onSuccess or onProgress is passed on to the view as
        // received.
        mEditShopUserModellmple.EditShopUser(shopuid, username, password, account, sex, birthday,
                avatar, imageView, this);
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
