/*
 * Cancels a shop application by oid through the upload path, which hands the ImageView back with
 * the reply and with progress updates.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnRepealShopApplyModel;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class RepealShopApplyModellmple implements OnRepealShopApplyModel {
    @Override
    public void repealshopapply(String oid, ImageView imageView, UpSuccessListener upSuccessListener) {
        Requests.upload(HttpConstants.REPEAL_SHOP_APPLY, "撤销门店申请", imageView, upSuccessListener, "oid", oid);
    }
}
