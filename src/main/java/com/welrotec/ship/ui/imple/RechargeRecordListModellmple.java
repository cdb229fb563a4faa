/*
 * Loads one page of recharge records.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnRechargeRecordListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class RechargeRecordListModellmple implements OnRechargeRecordListModel {
    @Override
    public void RechargeRecordList(String pagesize, int pageindex, OnSuccessListener listener) {
        // pageindex is converted to text, so 1 becomes "1", and pagesize is sent as given.
        Requests.post(HttpConstants.RECHARGE_RECORD_LIST, "充值记录", listener, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
