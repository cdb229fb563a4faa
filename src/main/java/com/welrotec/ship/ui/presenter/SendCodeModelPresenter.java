/*
 * Connects a caller to one SendCodeModellmple: loading passes mobile and smstype to the model with
 * this presenter as callback, and the model's success or failure report is relayed unchanged to
 * the listener stored at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.SendCodeModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SendCodeModelPresenter implements OnSuccessListener {
    private final SendCodeModellmple mSendCodeModellmple;
    private final OnSuccessListener mOnSuccessListener;

    public SendCodeModelPresenter(OnSuccessListener onSuccessListener) {
        this.mOnSuccessListener = onSuccessListener;
        this.mSendCodeModellmple = new SendCodeModellmple();
    }

    public void loading(String mobile, String smstype) {
        // Neither argument is checked here; both reach the model exactly as given.
        mSendCodeModellmple.sendcode(mobile, smstype,this);
    }

    @Override
    public void onSuccess(String result, String code) {

        mOnSuccessListener.onSuccess(result,code);

    }

    @Override
    public void onFailure(String failure) {

        mOnSuccessListener.onFailure(failure);

    }


}
