/*
 * Hands account, password and mobile to a MemberAddBoatAdminModellmple, with this presenter
 * registered as the callback. Each success (result plus code) or failure message goes straight on
 * to the listener supplied to the constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.MemberAddBoatAdminModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MemberAddBoatAdminPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final MemberAddBoatAdminModellmple mMemberAddBoatAdminModellmple;

    public MemberAddBoatAdminPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mMemberAddBoatAdminModellmple = new MemberAddBoatAdminModellmple();
    }

    public void loading(String account, String password, String mobile) {
        // Arguments keep the order account, password, mobile. All three are Strings, so a caller
        // that swaps two of them still compiles and nothing here catches it.
        mMemberAddBoatAdminModellmple.MemberAddBoatAdmin(account,password,mobile,this);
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
