/*
 * Fetches shop info through the upload path, so the listener gets the reply together with the
 * given ImageView.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnGetShopInfoModel;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class GetShopInfoModellmple implements OnGetShopInfoModel {
    @Override
    public void getshopinfo(ImageView img, UpSuccessListener listener) {
        // No fields are passed, and the ImageView is only handed back in callbacks and progress
        // updates, never sent.
        Requests.upload(HttpConstants.GET_SHOP_INFO, "门店信息", img, listener);
    }
}
