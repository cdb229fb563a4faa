/*
 * Loads a single finance record by oid through a FinanceRecordDetailModellmple, registering itself
 * as the model's listener and forwarding its success or failure result unchanged to the
 * OnSuccessListener passed to the constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.FinanceRecordDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class FinanceRecordDetailPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final FinanceRecordDetailModellmple mFinanceRecordDetailModellmple;

    public FinanceRecordDetailPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mFinanceRecordDetailModellmple = new FinanceRecordDetailModellmple();
    }

    public void loading(String oid) {
        mFinanceRecordDetailModellmple.FinanceRecordDetail(oid,this);
    }

    @Override
    public void onSuccess(String result, String code) {
        // The result and code strings are forwarded without parsing; interpreting them is left to
        // the view's listener.
        onSuccessListener.onSuccess(result, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
