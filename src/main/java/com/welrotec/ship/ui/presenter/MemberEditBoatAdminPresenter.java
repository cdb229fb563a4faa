/*
 * Forwards an admin's edited fields to a MemberEditBoatAdminModellmple with this presenter as the
 * callback. It then relays whatever the model reports through onSuccess or onFailure to the
 * listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.MemberEditBoatAdminModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MemberEditBoatAdminPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final MemberEditBoatAdminModellmple mMemberEditBoatAdminModellmple;

    public MemberEditBoatAdminPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mMemberEditBoatAdminModellmple = new MemberEditBoatAdminModellmple();
    }

    public void loading(String adminid, String mobile, String account, String nickname, String password) {
        // Five Strings are forwarded in the order adminid, mobile, account, nickname, password,
        // exactly as received. Because all are Strings, a caller that swaps two compiles without
        // warning.
        mMemberEditBoatAdminModellmple.MemberEditBoatAdmin(adminid,mobile,account,nickname,password,this);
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
