/*
 * Fetches shop info, passing an ImageView and reporting through UpSuccessListener.
 */
package com.welrotec.ship.ui.model;

import android.widget.ImageView;

public interface OnGetShopInfoModel {
    void getshopinfo(ImageView img, UpSuccessListener listener);
}
