/*
 * Loads a page of recharge records through a RechargeRecordListModellmple, with this presenter as
 * the model's callback. Every success result and code, or failure message, is relayed unchanged to
 * the listener supplied at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.RechargeRecordListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class RechargeRecordListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final RechargeRecordListModellmple mRechargeRecordListModellmple;

    public RechargeRecordListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mRechargeRecordListModellmple = new RechargeRecordListModellmple();
    }

    public void loading(String pagesize, int pageindex) {
        // pagesize is a String and pageindex an int, matching the other list presenters. Neither
        // value is checked or converted before the call.
        mRechargeRecordListModellmple.RechargeRecordList(pagesize,pageindex,this);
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
