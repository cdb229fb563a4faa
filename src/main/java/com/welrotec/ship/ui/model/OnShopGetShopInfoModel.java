/*
 * Declares a call that takes only an ImageView and reports through UpSuccessListener.
 */
package com.welrotec.ship.ui.model;

import android.widget.ImageView;

/**
 *网点拥有的网点数量
 */
public interface OnShopGetShopInfoModel {
    void ShopGetShopInfo(ImageView imageView, UpSuccessListener upSuccessListener);
}
