/*
 * Gives one ShareInfoModellmple only this presenter as callback, since loading takes no arguments,
 * and relays the model's success or failure report unchanged to the listener set at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ShareInfoModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShareInfoPresenter implements OnSuccessListener {
    private final ShareInfoModellmple mShareInfoModellmple;
    private final OnSuccessListener mOnSuccessListener;

    public ShareInfoPresenter(OnSuccessListener onSuccessListener) {
        this.mOnSuccessListener = onSuccessListener;
        this.mShareInfoModellmple = new ShareInfoModellmple();
    }

    public void loading() {
        // Repeated calls each invoke the model again; this presenter keeps no state that would
        // skip them.
        mShareInfoModellmple.ShareInfo(this);
    }

    @Override
    public void onSuccess(String result, String code) {
        mOnSuccessListener.onSuccess(result, code);
    }

    @Override
    public void onFailure(String failure) {
        mOnSuccessListener.onFailure(failure);
    }


}
