/*
 * Uploads a ship's edited data to EDIT_BOAT: eleven strings, four of them image fields, together
 * with an ImageView.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.UpSuccessListener;

/**
 * Sends a ship's changed data; the ship goes back to review.
 */
public class EditBoatModellmple {
    /**
     * The class implements no interface, so callers depend on this concrete type. bid names the
     * ship being edited and is sent with the other ten fields.
     */
    public void editboat(String bid, String name, String idcode, String adminid, String company, String tonnage, String payload,
                         String boat_image, String boat_cert_image, String transit_cert_image, String manning_cert_image,
                         ImageView imageView, UpSuccessListener listener) {
        // The keys follow the parameter order exactly, so a new field needs both a parameter and
        // its key-value pair here.
        Requests.upload(HttpConstants.EDIT_BOAT, "编辑船舶", imageView, listener, "bid", bid, "name", name, "idcode", idcode,
                "adminid", adminid, "company", company, "tonnage", tonnage, "payload", payload,
                "boat_image", boat_image, "boat_cert_image", boat_cert_image,
                "transit_cert_image", transit_cert_image, "manning_cert_image", manning_cert_image);
    }
}
