/*
 * Sends a shop application with fourteen text fields and an ImageView to its own
 * ApplyShopModellmple, passing itself as the callback. It relays success and failure calls to the
 * UpSuccessListener given at construction, with the same arguments. Both fields are final, so one
 * presenter always serves the same view and model.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.ApplyShopModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

/**
 *Description: 申请小店
 */

public class ApplyShopPresenter implements UpSuccessListener {
     //Model
    private final ApplyShopModellmple mApplyShopModellmple;

    //view
    private final UpSuccessListener upSuccessListener;

    /**
     * The listener is stored unchecked. A null one throws only when the first result or failure is
     * relayed.
     */
    public ApplyShopPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        mApplyShopModellmple = new ApplyShopModellmple();
    }

    /**
     *  请求数据
     * @param name
     * @param charte_no
     * @param charte_image
     * @param province
     * @param city
     * @param district
     * @param address
     * @param legal_user
     * @param idcard_no
     * @param idcard_opposite_image
     * @param idcard_positive_image
     * @param contact_user
     * @param mobile
     * @param summary
     */
    public void loading(String name, String charte_no, String charte_image, String province, String city,
                        String district, String address, String legal_user, String idcard_no,
                        String idcard_opposite_image, String idcard_positive_image, String contact_user,
                        String mobile, String summary, ImageView upImg) {
        // Arguments reach the model in the order they arrive. Here the opposite ID card image
        // comes before the positive one, the reverse of the certificate presenter, so callers must
        // keep this exact order of same-typed strings.
        mApplyShopModellmple.applyshop(name,charte_no,charte_image,province,city,district,address,legal_user,
                idcard_no,idcard_opposite_image,idcard_positive_image,contact_user,mobile,summary,upImg,this);

    }

    @Override
    public void onSuccess(String result, String code,ImageView imageView) {
        // The result, code and ImageView are forwarded without inspection, so interpreting the
        // code is left to the view.
        upSuccessListener.onSuccess(result, code,imageView);

    }

    @Override
    public void onFailure(String failure) {
        upSuccessListener.onFailure(failure);
    }

    @Override
    public void onProgress(Progress progress,ImageView upView) {

    }
}
