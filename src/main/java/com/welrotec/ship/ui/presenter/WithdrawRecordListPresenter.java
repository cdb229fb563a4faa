/*
 * Forwards pagesize and pageindex to one WithdrawRecordListModellmple with this presenter as
 * callback, and relays the model's success or failure report unchanged to the OnSuccessListener
 * from the constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.WithdrawRecordListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class WithdrawRecordListPresenter implements OnSuccessListener {
    private final WithdrawRecordListModellmple mWithdrawRecordListModellmple;
    private final OnSuccessListener onSuccessListener;

    public WithdrawRecordListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mWithdrawRecordListModellmple = new WithdrawRecordListModellmple();
    }

    public void loading(String pagesize,int pageindex) {
        // pagesize stays a String and pageindex an int, as the model's method takes them; no
        // conversion happens here.
        mWithdrawRecordListModellmple.WithdrawRecordList(pagesize,pageindex,this);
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
