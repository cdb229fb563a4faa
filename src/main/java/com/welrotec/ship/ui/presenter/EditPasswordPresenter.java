/*
 * Submits oldpwd, newpwd and code through EditPasswordModellmple and relays the reply. The
 * presenter acts as the model's callback, and the listener given at construction receives each
 * outcome unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.EditPasswordModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class EditPasswordPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final EditPasswordModellmple mEditPasswordModellmple;


    public EditPasswordPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mEditPasswordModellmple = new EditPasswordModellmple();
    }

    /**
     * The code argument here is input sent to the model and is separate from the code value that
     * onSuccess later passes on.
     */
    public void loading(String oldpwd, String newpwd, String code) {
        mEditPasswordModellmple.EditPassword( oldpwd,newpwd,code,this);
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
