/*
 * Loads one page of distribution records, filtered by classify.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShopDistributionListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopDistributionListModellmple implements OnShopDistributionListModel {
    @Override
    public void ShopDistributionList(String classify, String pagesize, int pageindex, OnSuccessListener onSuccessListener) {
        // classify comes first, then the paging pair; pageindex is the only value converted, so 3
        // becomes "3".
        Requests.post(HttpConstants.SHOP_DISTRIBUTION_LIST, "分销记录列表", onSuccessListener, "classify", classify,
                "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
