/*
 * Fetches one recharge record by oid and hands the reply body and label to the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnRechargeRecordDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class RechargeRecordDetailModellmple implements OnRechargeRecordDetailModel {
    @Override
    public void RechargeRecordDetail(String oid, OnSuccessListener listener) {
        Requests.post(HttpConstants.RECHARGE_RECORD_DETAIL, "充值详情", listener, "oid", oid);
    }
}
