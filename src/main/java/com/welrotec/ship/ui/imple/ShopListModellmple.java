/*
 * Loads one page of shops for a province, city and district.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShopListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopListModellmple implements OnShopListModel {
    @Override
    public void ShopList(String province, String city, String district, String pagesize, int pageindex, OnSuccessListener onSuccessListener) {
        // The three region fields are sent as given, and only pageindex is converted to text
        // before the paging pair.
        Requests.post(HttpConstants.SHOP_LIST, "码头门店", onSuccessListener, "province", province, "city", city,
                "district", district, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
