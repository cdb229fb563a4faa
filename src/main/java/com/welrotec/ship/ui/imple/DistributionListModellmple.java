/*
 * Loads one page of distribution records, filtered by classify, from DISTRIBUTION_LIST.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnDistributionListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class DistributionListModellmple implements OnDistributionListModel {
    @Override
    public void DistributionList(String pagesize, int pageindex, String classify, OnSuccessListener listener) {
        // classify comes last in both the parameters and the posted fields, and pageindex 2 is
        // posted as "2".
        Requests.post(HttpConstants.DISTRIBUTION_LIST, "分销记录列表", listener, "pagesize", pagesize,
                "pageindex", String.valueOf(pageindex), "classify", classify);
    }
}
