/*
 * Passes an adminids string to MemberDeleteBoatAdmin on its own model instance and registers
 * itself as the callback. It relays the success result and code, or the failure message, to the
 * listener supplied at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.MemberDeleteBoatAdminModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MemberDeleteBoatAdminPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final MemberDeleteBoatAdminModellmple mMemberDeleteBoatAdminModellmple;

    public MemberDeleteBoatAdminPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mMemberDeleteBoatAdminModellmple = new MemberDeleteBoatAdminModellmple();
    }

    public void loading(String adminids) {
        // adminids is a single String handed over as is. No splitting, joining or formatting of
        // ids happens in this presenter.
        mMemberDeleteBoatAdminModellmple.MemberDeleteBoatAdmin(adminids,this);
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
