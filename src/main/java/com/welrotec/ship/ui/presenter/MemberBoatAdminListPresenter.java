/*
 * Requests one page of the boat-admin list from a MemberBoatAdminListModellmple, with the
 * presenter itself as the listener the model sees. The model's success or failure callback is
 * relayed to the listener passed in at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.MemberBoatAdminListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MemberBoatAdminListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final MemberBoatAdminListModellmple mMemberBoatAdminListModellmple;

    public MemberBoatAdminListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mMemberBoatAdminListModellmple = new MemberBoatAdminListModellmple();
    }

    public void loading(String pagesize, int pageindex) {
        // pagesize arrives as a String and pageindex as an int. Neither is validated or converted
        // before reaching the model.
        mMemberBoatAdminListModellmple.MemberBoatAdminList(pagesize,pageindex,this);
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
