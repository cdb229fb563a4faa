/*
 * Model contract for adding a shop user; it takes an ImageView and reports through
 * UpSuccessListener.
 */
package com.welrotec.ship.ui.model;

import android.widget.ImageView;

public interface OnAddShopUserModel {
    void addshopuser(String username, String password, String account, String sex, String birthday, String avatar, ImageView imageView, UpSuccessListener listener);
}
