/*
 * Requests the SHOP_USER_INFO endpoint for one shopuid through Requests.upload, passing the
 * ImageView and UpSuccessListener straight on, with no work of its own.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShopUserInfoModel;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class ShopUserInfoModellmple implements OnShopUserInfoModel {
    @Override
    public void ShopUserInfo(String shopuid, ImageView imageView, UpSuccessListener upSuccessListener) {
        Requests.upload(HttpConstants.SHOP_USER_INFO, "门店员工信息", imageView, upSuccessListener, "shopuid", shopuid);
    }
}
