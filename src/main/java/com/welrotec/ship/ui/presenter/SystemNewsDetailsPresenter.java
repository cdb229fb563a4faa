/*
 * Sends oid to one SystemNewsDetailsModellmple with this presenter as callback, and relays the
 * model's success or failure report unchanged to the OnSuccessListener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.SystemNewsDetailsModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SystemNewsDetailsPresenter implements OnSuccessListener {
    private final SystemNewsDetailsModellmple mSystemNewsDetailsModellmple;
    private final OnSuccessListener onSuccessListener;

    public SystemNewsDetailsPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mSystemNewsDetailsModellmple = new SystemNewsDetailsModellmple();
    }

    public void loading(String oid) {
        mSystemNewsDetailsModellmple.SystemNewsDetails(oid, this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result, code);
    }

    @Override
    public void onFailure(String failure) {
        // The failure string reaches the listener as is; no fallback or retry happens here.
        onSuccessListener.onFailure(failure);
    }
}
