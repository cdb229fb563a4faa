package com.welrotec.ship.ui.model;

import android.widget.ImageView;

/**
 * Edit counterpart of adding a shop user; also reports through UpSuccessListener.
 */
public interface OnEditShopUserModel {
    void EditShopUser(String id, String username, String phone, String password, String account, String role, String permission, ImageView avatar, UpSuccessListener listener);
}
