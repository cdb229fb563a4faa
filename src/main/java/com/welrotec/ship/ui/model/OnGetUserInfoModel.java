/*
 * Fetches user info; it takes no parameters beyond the OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

public interface OnGetUserInfoModel {
    void getuserinfo(OnSuccessListener listener);
}
