/*
 * Edits shop user shopuid with the same fields as adding one, and reports through
 * UpSuccessListener.
 */
package com.welrotec.ship.ui.model;

import android.widget.ImageView;

public interface OnEditShopUserModel {
    void EditShopUser(String shopuid, String username, String password, String account, String sex, String birthday, String avatar, ImageView imageView, UpSuccessListener listener);
}
