/*
 * Fetches a single finance record by oid through the shared form POST in Requests.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnFinanceRecordDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class FinanceRecordDetailModellmple implements OnFinanceRecordDetailModel {
    @Override
    public void FinanceRecordDetail(String oid, OnSuccessListener listener) {
        // On failure the listener gets only this label, not the response.
        Requests.post(HttpConstants.FINANCE_RECORD_DETAIL, "收支详情", listener, "oid", oid);
    }
}
