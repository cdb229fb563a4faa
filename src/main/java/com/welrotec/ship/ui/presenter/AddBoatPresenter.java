/*
 * Submits a boat's details and four image strings to AddBoatModellmple along with an ImageView,
 * then relays success and failure to the UpSuccessListener given at construction. Progress reports
 * stop here: onProgress has an empty body, so the listener never receives them.
 */
package com.welrotec.ship.ui.presenter;

import android.widget.ImageView;

import com.lzy.okgo.model.Progress;
import com.welrotec.ship.ui.imple.AddBoatModellmple;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class AddBoatPresenter implements UpSuccessListener {

    /**
     * Final and set once; it receives success and failure only.
     */
    private final UpSuccessListener upSuccessListener;
    private final AddBoatModellmple mAddBoatModellmple;

    public AddBoatPresenter(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        mAddBoatModellmple = new AddBoatModellmple();
    }

    /**
     * The ten strings and the ImageView reach addboat in the order received, with the presenter as
     * the callback.
     */
    public void loading(String caption, String trademark, String idcode, String company, String loadweight, String drive, String cert_image, String building_image, String accessories_image, String seat_image, ImageView imageView) {
        mAddBoatModellmple.addboat(caption, trademark, idcode, company, loadweight, drive, cert_image, building_image, accessories_image, seat_image, imageView, this);
    }


    /**
     * The second argument is the request's label, which the screen switches on.
     */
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
