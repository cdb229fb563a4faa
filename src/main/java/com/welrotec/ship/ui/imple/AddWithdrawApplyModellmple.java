/*
 * Submits a withdrawal request with card and amount to ADD_WITHDRAW_APPLY.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddWithdrawApplyModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddWithdrawApplyModellmple implements OnAddWithdrawApplyModel {
    @Override
    public void AddWithdrawApply(String card, String amount, OnSuccessListener listener) {
        // amount stays the caller's string and is neither checked nor converted here.
        Requests.post(HttpConstants.ADD_WITHDRAW_APPLY, "提现申请", listener, "card", card, "amount", amount);
    }
}
