/*
 * Submits a shop application by uploading fourteen text fields and an ImageView to APPLY_SHOP. The
 * fields cover the licence, the location, the legal person, the ID images and the contact.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.UpSuccessListener;

/**
 * It implements no model interface, so callers must hold this concrete type.
 * EditShopApplyModellmple posts the same fourteen keys plus an extra oid.
 */
public class ApplyShopModellmple {
    public void applyshop(String name, String charte_no, String charte_image, String province, String city,
                          String district, String address, String legal_user, String idcard_no,
                          String idcard_opposite_image, String idcard_positive_image, String contact_user,
                          String mobile, String summary, ImageView upImg, UpSuccessListener listener) {
        // The keys are string literals matching the parameter names, spelling charte_no and
        // charte_image included, so renaming a parameter does not change what is posted.
        Requests.upload(HttpConstants.APPLY_SHOP, "申请店铺", upImg, listener, "name", name, "charte_no", charte_no,
                "charte_image", charte_image, "province", province, "city", city, "district", district,
                "address", address, "legal_user", legal_user, "idcard_no", idcard_no,
                "idcard_opposite_image", idcard_opposite_image, "idcard_positive_image", idcard_positive_image,
                "contact_user", contact_user, "mobile", mobile, "summary", summary);
    }
}
