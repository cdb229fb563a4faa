/*
 * Submits a price for the entry identified by eid through AddFindBoatBidModellmple, with the
 * presenter acting as the callback and passing each result on to its own listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AddFindBoatBidModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 我要报价
 *
 */
public class AddFindBoatBidPresenter implements OnSuccessListener {

    /**
     * Final and set once; results go to no other target.
     */
    private final OnSuccessListener onSuccessListener;
    private final AddFindBoatBidModellmple mAddFindBoatBidModellmple;

    public AddFindBoatBidPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAddFindBoatBidModellmple = new AddFindBoatBidModellmple();
    }

    /**
     * The price is passed as text with no conversion.
     */
    public void loading(String eid,String price) {
        mAddFindBoatBidModellmple.AddFindBoatBid(eid,price, this);
    }

    @Override
    public void onSuccess(String response,String code) {
        onSuccessListener.onSuccess(response, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }

}
