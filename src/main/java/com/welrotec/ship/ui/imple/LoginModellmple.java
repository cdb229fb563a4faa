/*
 * Logs in with mobile and password through the upload path, so the listener also gets the
 * ImageView and progress updates.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnLoginModel;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class LoginModellmple implements OnLoginModel {
    @Override
    public void login(String mobile, String password, ImageView imageView, UpSuccessListener listener) {
        // Any token already stored in the application is sent along with the credentials.
        Requests.upload(HttpConstants.LOGIN, "登陆", imageView, listener, "mobile", mobile, "password", password);
    }
}
