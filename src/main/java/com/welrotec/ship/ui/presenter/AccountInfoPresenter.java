/*
 * Relays account info results: loading() calls AccountInfo on an AccountInfoModellmple created in
 * the constructor and passes the presenter as the callback, so both callbacks go straight on to
 * the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AccountInfoModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AccountInfoPresenter implements OnSuccessListener {

    /**
     * Must be non-null; it is used only when a callback arrives, so a null value fails then and
     * not in the constructor.
     */
    private final OnSuccessListener onSuccessListener;
    private final AccountInfoModellmple mAccountInfoModellmple;

    public AccountInfoPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAccountInfoModellmple = new AccountInfoModellmple();
    }


    public void loading() {
        mAccountInfoModellmple.AccountInfo(this);
    }

    @Override
    public void onSuccess(String response, String code) {
        onSuccessListener.onSuccess(response, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
