/*
 * Fetches one recharge record detail for an oid through a RechargeRecordDetailModellmple. It
 * stands in as that model's callback and passes the result and code, or the failure text, on to
 * the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.RechargeRecordDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class RechargeRecordDetailPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final RechargeRecordDetailModellmple mRechargeRecordDetailModellmple;

    public RechargeRecordDetailPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mRechargeRecordDetailModellmple = new RechargeRecordDetailModellmple();
    }

    public void loading(String oid) {
        // The oid goes through with no checks, so null or empty values reach the model unchanged.
        mRechargeRecordDetailModellmple.RechargeRecordDetail(oid,this);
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
