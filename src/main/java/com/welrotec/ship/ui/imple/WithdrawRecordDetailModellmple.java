/*
 * Posts a WITHDRAW_RECORD_DETAIL request for the record named by oid through Requests.post,
 * passing the listener on with no checks or changes.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnWithdrawRecordDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class WithdrawRecordDetailModellmple implements OnWithdrawRecordDetailModel {
    @Override
    public void WithdrawRecordDetail(String oid, OnSuccessListener listener) {
        Requests.post(HttpConstants.WITHDRAW_RECORD_DETAIL, "提现详情", listener, "oid", oid);
    }
}
