/*
 * Relays one RepealShopApplyModellmple call: loading hands oid and an ImageView to the model with
 * this presenter as its callback, and success and failure results are passed on unchanged to the
 * UpSuccessListener set in the constructor.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.RepealShopApplyModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class RepealShopApplyPresenter implements UpSuccessListener {
    private final RepealShopApplyModellmple mRepealShopApplyModellmple;
    private final UpSuccessListener upSuccessListener;

    public RepealShopApplyPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        this.mRepealShopApplyModellmple = new RepealShopApplyModellmple();
    }

    public void loading(String oid, ImageView imageView) {
        // The ImageView is not read here; it travels to the model and comes back as the third
        // onSuccess argument.
        mRepealShopApplyModellmple.repealshopapply(oid, imageView,this);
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
    public void onProgress(Progress progress, ImageView imageViewId) {

    }
}
