/*
 * Hands the image string and an ImageView to one UploadImageModellmple with this presenter as
 * callback, and relays success, failure and progress reports unchanged to the UpSuccessListener
 * from the constructor.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.UploadImageModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class UploadImageModelPresenter implements UpSuccessListener {
    private final UploadImageModellmple mUploadImageModellmple;
    private final UpSuccessListener upSuccessListener;

    public UploadImageModelPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        this.mUploadImageModellmple = new UploadImageModellmple();
    }

    public void loading(String image, ImageView imageView) {
        mUploadImageModellmple.uploadimage(image,imageView,this);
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
        // Progress reports are passed on with their view, which lets the listener show progress
        // for the matching ImageView.
        upSuccessListener.onProgress(progress,imageViewId);
    }
}
