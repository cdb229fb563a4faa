/*
 * Fetches shop share info with a POST that holds only the token, if one is stored.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShopShareInfoModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopShareInfoModellmple implements OnShopShareInfoModel {
    @Override
    public void ShopShareInfo(OnSuccessListener onSuccessListener) {
        // Uses the same label as ShareInfoModellmple, so the label alone does not tell the two
        // replies apart.
        Requests.post(HttpConstants.SHOP_SHARE_INFO, "分享信息", onSuccessListener);
    }
}
