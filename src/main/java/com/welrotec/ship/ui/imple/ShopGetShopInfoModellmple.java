/*
 * Fetches shop info through the upload path, so the listener receives the reply together with the
 * ImageView.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShopGetShopInfoModel;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class ShopGetShopInfoModellmple implements OnShopGetShopInfoModel {
    @Override
    public void ShopGetShopInfo(ImageView imageView, UpSuccessListener upSuccessListener) {
        // Uses the same label as GetShopInfoModellmple, so a shared listener cannot tell the two
        // replies apart by label alone.
        Requests.upload(HttpConstants.SHOP_GET_SHOP_INFO, "门店信息", imageView, upSuccessListener);
    }
}
