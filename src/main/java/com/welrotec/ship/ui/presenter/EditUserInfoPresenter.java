/*
 * Submits user profile edits through an EditUserInfoModellmple and relays its OnSuccessListener
 * callbacks, unchanged, to the listener given at construction. Each presenter creates and keeps
 * its own model instance, and the view only hears back through onSuccess or onFailure.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.EditUserInfoModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class EditUserInfoPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final EditUserInfoModellmple mEditUserInfoModellmple;

    public EditUserInfoPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mEditUserInfoModellmple = new EditUserInfoModellmple();
    }

    public void loading(String avatar, String nickname, String company, String email, String qq,
                        String wechat, String address, String contact) {
        // Passes this presenter, not the view, as the callback so replies return through the
        // methods below.
        mEditUserInfoModellmple.EditUserInfo(avatar, nickname, company, email, qq, wechat, address,contact,this);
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
