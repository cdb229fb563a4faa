/*
 * Requests a withdrawal of amount to card through AddWithdrawApplyModellmple, passing itself as
 * the callback and relaying each success or failure unchanged to the listener given at
 * construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AddWithdrawApplyModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *申请提现
 */
public class AddWithdrawApplyPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final AddWithdrawApplyModellmple mAddWithdrawApplyModellmple;

    public AddWithdrawApplyPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAddWithdrawApplyModellmple = new AddWithdrawApplyModellmple();
    }

    /**
     * The amount stays a string; no numeric or sign check happens before the model receives it.
     */
    public void loading(String card,String amount) {
        mAddWithdrawApplyModellmple.AddWithdrawApply(card,amount, this);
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
