/*
 * Sends a request on one oid through CaptainRepealOrderModellmple and relays the reply. The
 * presenter passes itself as the model's callback, so its overrides receive the reply and hand it
 * on to the stored listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.CaptainRepealOrderModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CaptainRepealOrderPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final CaptainRepealOrderModellmple mCaptainRepealOrderModellmple;


    public CaptainRepealOrderPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mCaptainRepealOrderModellmple = new CaptainRepealOrderModellmple();
    }

    public void loading(String oid) {
        mCaptainRepealOrderModellmple.CaptainRepealOrder(oid,this);
    }

    /**
     * result and code are passed through in the same order, so callers read them just as the model
     * produced them.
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
