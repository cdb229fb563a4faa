/*
 * Passes the password from loading to one SetPayPasswordModellmple with this presenter as
 * callback, and the model's success or failure report goes unchanged to the OnSuccessListener
 * supplied at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.SetPayPasswordModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SetPayPasswordPresenter implements OnSuccessListener {
    private final SetPayPasswordModellmple mSetPayPasswordModellmple;
    private final OnSuccessListener onSuccessListener;

    public SetPayPasswordPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mSetPayPasswordModellmple = new SetPayPasswordModellmple();
    }

    public void loading(String password) {
        // Passing this, rather than the listener directly, routes every result through the
        // overrides below.
        mSetPayPasswordModellmple.SetPayPassword(password,this);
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
