/*
 * Submits mobile, code and smstype through CheckCodeModellmple and relays the verdict. The
 * presenter is the callback the model reports to, and each success or failure goes unchanged to
 * the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.CheckCodeModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CheckCodeModelPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final CheckCodeModellmple mCheckCodeModellmple;


    public CheckCodeModelPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mCheckCodeModellmple = new CheckCodeModellmple();
    }

    public void loading(String mobile, String code, String smstype) {
        mCheckCodeModellmple.checkcode(mobile, code, smstype,this);
    }

    /**
     * The code parameter here is the value the model reports back, not the code argument passed to
     * loading.
     */
    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result,code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
