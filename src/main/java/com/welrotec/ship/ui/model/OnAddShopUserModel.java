package com.welrotec.ship.ui.model;

import android.widget.ImageView;

/**
 * Takes an ImageView and reports through UpSuccessListener rather than OnSuccessListener.
 */
public interface OnAddShopUserModel {
    void addshopuser(String username, String phone, String password, String account, String role, String permission, ImageView avatar, UpSuccessListener listener);
}
