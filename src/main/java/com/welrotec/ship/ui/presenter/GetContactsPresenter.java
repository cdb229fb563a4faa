/*
 * Retrieves contacts through a GetContactsModellmple, acting as the model's listener, and forwards
 * each success or failure reply unchanged to the OnSuccessListener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.GetContactsModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GetContactsPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final GetContactsModellmple mGetContactsModellmple;

    public GetContactsPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mGetContactsModellmple = new GetContactsModellmple();
    }

    /**
     * Calls the model's GetContacts with this presenter as the callback; results are passed on as
     * the model delivers them.
     */
    public void loading() {
        mGetContactsModellmple.GetContacts(this);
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
