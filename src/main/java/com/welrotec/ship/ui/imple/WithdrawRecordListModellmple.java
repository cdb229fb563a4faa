/*
 * Posts a paged WITHDRAW_RECORD_LIST request through Requests.post; the int pageindex is sent as
 * text, so page 1 goes as "1", beside the String pagesize.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnWithdrawRecordListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class WithdrawRecordListModellmple implements OnWithdrawRecordListModel {
    @Override
    public void WithdrawRecordList(String pagesize, int pageindex, OnSuccessListener listener) {
        Requests.post(HttpConstants.WITHDRAW_RECORD_LIST, "提现纪录", listener, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
