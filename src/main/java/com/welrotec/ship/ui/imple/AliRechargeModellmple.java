/*
 * Starts an Alipay top-up of the given money value through ALI_RECHARGE.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAliRechargeModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AliRechargeModellmple implements OnAliRechargeModel {
    @Override
    public void AliRecharge(String money, OnSuccessListener listener) {
        // AliPreOrderModellmple sends an order id, but this sends only the amount, under the key
        // money.
        Requests.post(HttpConstants.ALI_RECHARGE, "充值", listener, "money", money);
    }
}
