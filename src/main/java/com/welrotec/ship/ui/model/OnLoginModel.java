/*
 * Login with mobile and password, passing an ImageView and reporting through UpSuccessListener.
 */
package com.welrotec.ship.ui.model;

import android.widget.ImageView;

public interface OnLoginModel {
    void login(String mobile, String password, ImageView imageView, UpSuccessListener listener);
}
