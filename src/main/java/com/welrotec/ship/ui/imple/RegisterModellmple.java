/*
 * Registers a new account by sending every registration field in one form POST through the upload
 * path, so the listener also receives the ImageView and progress updates.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.UpSuccessListener;

/**
 * Implements no model interface, so callers depend on this class directly.
 */
public class RegisterModellmple {
    public void Register(String mobile, String password, String role, String idcardno, String licenseno, String license_img,
                         String idcard_positive_img, String idcard_opposite_img, String transport_img, String isauth,
                         String realname, String company, String usercode, ImageView imageView, UpSuccessListener listener) {
        // The image fields are plain strings sent as form values, not files; thirteen pairs follow
        // the listener, each name directly before its value.
        Requests.upload(HttpConstants.REGISTER, "注册", imageView, listener, "mobile", mobile, "password", password,
                "role", role, "idcardno", idcardno, "licenseno", licenseno, "license_img", license_img,
                "idcard_positive_img", idcard_positive_img, "idcard_opposite_img", idcard_opposite_img,
                "transport_img", transport_img, "isauth", isauth, "realname", realname, "company", company,
                "usercode", usercode);
    }
}
