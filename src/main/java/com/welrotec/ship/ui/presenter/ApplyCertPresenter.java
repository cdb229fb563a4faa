/*
 * Sends a certificate application with eight text fields and an ImageView to its own
 * ApplyCertModellmple, and relays the outcome to the view. It implements UpSuccessListener itself
 * and passes itself to the model as the callback. Each success, failure or progress call it
 * receives is then repeated on the listener stored at construction, with the same arguments.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.ApplyCertModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class ApplyCertPresenter implements UpSuccessListener{
     //Model
    private final ApplyCertModellmple mApplyCertModellmple;;
    //view
    private final UpSuccessListener upSuccessListener;

    /**
     * The view listener is stored without a null check, so a null one only fails, with a
     * NullPointerException, when the first callback is relayed. Each presenter creates and owns a
     * fresh model.
     */
    public ApplyCertPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        mApplyCertModellmple = new ApplyCertModellmple();
    }

    /**
     * 请求数据
     * @param idcardno
     * @param licenseno
     * @param license_img
     * @param idcard_positive_img  正面
     * @param idcard_opposite_img 反面
     * @param transport_img
     * @param realname
     * @param company
     */
    public void loading(String idcardno, String licenseno, String license_img, String idcard_positive_img,
                        String idcard_opposite_img, String transport_img, String realname, String company, ImageView upImg) {
        // The ImageView is only carried through to the model, and this presenter never reads it.
        mApplyCertModellmple.applycert(idcardno,licenseno,license_img,idcard_positive_img,idcard_opposite_img,transport_img,realname,company,upImg,this);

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
    public void onProgress(Progress progress, ImageView upView) {
        upSuccessListener.onProgress(progress,upView);
    }

}
