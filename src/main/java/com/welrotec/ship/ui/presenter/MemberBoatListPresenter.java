/*
 * Fetches a page of the member boat list for a status value through a MemberBoatListModellmple. It
 * acts as that model's callback and forwards result and code, or the failure text, to the listener
 * given to the constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.MemberBoatListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 功能描述：own ship
 */
public class MemberBoatListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final MemberBoatListModellmple mMemberBoatListModellmple;

    public MemberBoatListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mMemberBoatListModellmple = new MemberBoatListModellmple();
    }

    public void loading(String status, String pagesize, int pageindex) {
        // status and pagesize are both Strings and go first and second, so swapping them would
        // still compile and the argument order has to be kept by hand.
        mMemberBoatListModellmple.MemberBoatList(status,pagesize,pageindex,this);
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
