/*
 * Declares fetching the shop app's share information through an OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

/**
 *网点app分享信息
 */
public interface OnShopShareInfoModel {
    void ShopShareInfo(OnSuccessListener onSuccessListener);
}
