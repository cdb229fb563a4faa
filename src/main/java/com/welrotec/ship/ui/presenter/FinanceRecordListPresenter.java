/*
 * Requests a page of finance records for a classify value through a FinanceRecordListModellmple
 * and forwards the model's onSuccess and onFailure callbacks unchanged to the OnSuccessListener
 * given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.FinanceRecordListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class FinanceRecordListPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final FinanceRecordListModellmple mFinanceRecordListModellmple;

    public FinanceRecordListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mFinanceRecordListModellmple = new FinanceRecordListModellmple();
    }

    /**
     * Arguments reach the model in the order classify, pagesize, pageindex, followed by this
     * presenter as the callback; the presenter itself keeps no paging state.
     */
    public void loading(String classify, String pagesize, int pageindex) {
        mFinanceRecordListModellmple.FinanceRecordList(classify,pagesize,pageindex,this);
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
