/*
 * Hands name and mobile from loading to one SetContactsModellmple with this presenter as callback,
 * and the results come back through onSuccess and onFailure, which pass them straight to the
 * listener from the constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.SetContactsModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SetContactsPresenter implements OnSuccessListener {
    private final SetContactsModellmple mSetContactsModellmple;
    private final OnSuccessListener onSuccessListener;

    public SetContactsPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        // Each presenter creates and keeps its own model instance here.
        this.mSetContactsModellmple = new SetContactsModellmple();
    }

    public void loading(String name, String mobile) {
        mSetContactsModellmple.SetContacts(name, mobile, this);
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
