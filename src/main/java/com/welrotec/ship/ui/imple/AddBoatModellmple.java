/*
 * Uploads the ship's fields to ADD_BOAT through Requests.upload, tagged 添加船舶, and reports to an
 * UpSuccessListener.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.UpSuccessListener;

/**
 * Sends a new ship for review. AddBoatPresenter's parameter names don't say what AddShipActivity
 * passes in those places, so the fields go under the names EditBoatPresenter gives them.
 */
public class AddBoatModellmple {
    public void addboat(String name, String idcode, String adminid, String company, String tonnage, String payload,
                        String boat_image, String boat_cert_image, String transit_cert_image, String manning_cert_image,
                        ImageView imageView, UpSuccessListener listener) {
        // imageView goes to the upload together with the fields. After the listener, the arguments
        // alternate between a form name and its value, giving ten pairs, so each name has to stay
        // directly before its value.
        Requests.upload(HttpConstants.ADD_BOAT, "添加船舶", imageView, listener, "name", name, "idcode", idcode,
                "adminid", adminid, "company", company, "tonnage", tonnage, "payload", payload,
                "boat_image", boat_image, "boat_cert_image", boat_cert_image,
                "transit_cert_image", transit_cert_image, "manning_cert_image", manning_cert_image);
    }
}
