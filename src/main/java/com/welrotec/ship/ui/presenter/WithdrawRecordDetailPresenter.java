/*
 * Passes oid to one WithdrawRecordDetailModellmple with this presenter as callback, and relays
 * each success or failure report from the model unchanged to the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.WithdrawRecordDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class WithdrawRecordDetailPresenter implements OnSuccessListener {
    private final WithdrawRecordDetailModellmple mWithdrawRecordDetailModellmple;
    private final OnSuccessListener onSuccessListener;

    /**
     * A null listener is accepted here and throws NullPointerException once a callback forwards to
     * it.
     */
    public WithdrawRecordDetailPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mWithdrawRecordDetailModellmple = new WithdrawRecordDetailModellmple();
    }

    public void loading(String oid) {
        mWithdrawRecordDetailModellmple.WithdrawRecordDetail(oid, this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
