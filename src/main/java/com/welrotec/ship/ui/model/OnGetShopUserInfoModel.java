/*
 * Fetches the shop user's info; it takes no parameters beyond the listener.
 */
package com.welrotec.ship.ui.model;

public interface OnGetShopUserInfoModel {
    void GetShopUserInfo(OnSuccessListener listener);
}
