/*
 * Fetches one page of finance records filtered by classify and answers the listener
 * asynchronously.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnFinanceRecordListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class FinanceRecordListModellmple implements OnFinanceRecordListModel {
    @Override
    public void FinanceRecordList(String classify, String pagesize, int pageindex, OnSuccessListener listener) {
        // classify and pagesize are sent exactly as given, and only pageindex is converted to
        // text.
        Requests.post(HttpConstants.FINANCE_RECORD_LIST, "收支明细", listener, "classify", classify, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
