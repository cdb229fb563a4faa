package com.welrotec.ship.ui.model;

import android.widget.ImageView;

/**
 * 网点配送员信息修改
 *
 */
public interface OnShopUserInfoModel {
    /**
     * 网点配送员信息修改
     *
     */
    void ShopUserInfo(String shopuid, ImageView imageView, UpSuccessListener upSuccessListener);
}
