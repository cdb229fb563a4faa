/*
 * Starts a recharge of the given money amount through AliRechargeModellmple and passes the model's
 * success or failure callback unchanged to the listener held since construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AliRechargeModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AliRechargePresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final AliRechargeModellmple mAliRechargeModellmple;

    public AliRechargePresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAliRechargeModellmple = new AliRechargeModellmple();
    }

    /**
     * The money value travels as text with no parsing, so a value such as 10.50 arrives exactly as
     * typed.
     */
    public void loading(String money) {
        mAliRechargeModellmple.AliRecharge(money, this);
    }

    @Override
    public void onSuccess(String response, String code) {
        onSuccessListener.onSuccess(response, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
