/*
 * Relays a shop application edit from the view to an EditShopApplyModellmple and relays the result
 * back. The presenter registers itself as the model's UpSuccessListener, so model callbacks pass
 * through it before reaching the listener given at construction. Success and failure are forwarded
 * unchanged, while progress reports stop here.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.EditShopApplyModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class EditShopApplyPresenter implements UpSuccessListener {
    /**
     * Receives every forwarded callback; a null value makes the first forwarded success or failure
     * throw a NullPointerException.
     */
    private final UpSuccessListener upSuccessListener;
    private final EditShopApplyModellmple mEditShopApplyModellmple;

    public EditShopApplyPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        mEditShopApplyModellmple = new EditShopApplyModellmple();
    }

    /**
     * Passes all fields on in the same order, then this presenter as the callback, so the model's
     * reply comes back through onSuccess or onFailure below.
     */
    public void loading(String oid, String name, String charte_no, String charte_image, String province, String city,
                        String district, String address, String legal_user, String idcard_no,
                        String idcard_opposite_image, String idcard_positive_image,
                        String contact_user, String mobile, String summary, ImageView imageView) {
        mEditShopApplyModellmple.editShopApply(oid, name, charte_no, charte_image, province, city,
                district, address, legal_user, idcard_no, idcard_opposite_image,
                idcard_positive_image, contact_user, mobile, summary,imageView, this);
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
