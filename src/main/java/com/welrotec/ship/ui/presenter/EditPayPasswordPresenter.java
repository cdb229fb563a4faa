/*
 * Submits code and password through EditPayPasswordModellmple and relays the reply. The presenter
 * is the callback the model reports to, and each success or failure goes unchanged to the listener
 * it was built with.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.EditPayPasswordModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class EditPayPasswordPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final EditPayPasswordModellmple mEditPayPasswordModellmple;


    public EditPayPasswordPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mEditPayPasswordModellmple = new EditPayPasswordModellmple();
    }

    /**
     * code comes before password, the reverse of EditPasswordPresenter, and both are Strings, so a
     * swap would compile.
     */
    public void loading(String code, String password) {
        mEditPayPasswordModellmple.EditPayPassword( code,password,this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result,code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
