/*
 * Sends edited fields and image values for one bid through EditBoatModellmple and relays the
 * outcome. It differs from the plain presenters by implementing UpSuccessListener, which adds
 * onProgress alongside success and failure. The ImageView passed to loading travels with the
 * request and comes back with each callback, so the listener can tell which view the reply
 * concerns.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.EditBoatModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class EditBoatPresenter implements UpSuccessListener {
    private final UpSuccessListener upSuccessListener;
    private final EditBoatModellmple mEditBoatModellmple;

    public EditBoatPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        mEditBoatModellmple = new EditBoatModellmple();
    }

    /**
     * The model receives the same eleven String values in this order, followed by imageView and
     * the presenter itself as callback, so each argument's position matters.
     */
    public void loading(String bid, String name, String idcode,String adminid,String company,String tonnage,String payload,String boat_image,String boat_cert_image, String transit_cert_image, String manning_cert_image, ImageView imageView) {
        mEditBoatModellmple.editboat(bid, name, idcode, adminid, company, tonnage, payload, boat_image, boat_cert_image, transit_cert_image, manning_cert_image, imageView, this);
    }

    /**
     * Hands the ImageView back with result and code, so the listener can update the view the
     * upload was started for.
     */
    @Override
    public void onSuccess(String result, String code, ImageView imageView) {
        upSuccessListener.onSuccess(result, code, imageView);
    }

    @Override
    public void onFailure(String failure) {
        upSuccessListener.onFailure(failure);
    }

    /**
     * Relays each OkGo Progress update with its ImageView, so progress can be shown against that
     * same view before the final success or failure.
     */
    @Override
    public void onProgress(Progress progress, ImageView imageView ) {
        upSuccessListener.onProgress(progress, imageView);
    }
}
