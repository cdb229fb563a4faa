/*
 * Passes a bid and did pair to AddBoatDemandModellmple and forwards whichever callback the model
 * fires, success or failure, to the listener held since construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AddBoatDemandModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddBoatDemandPresenter implements OnSuccessListener {

    /**
     * Never reassigned; a null listener would throw NullPointerException at the first callback,
     * not at construction.
     */
    private final OnSuccessListener onSuccessListener;
    private final AddBoatDemandModellmple mAddBoatDemandModellmple;

    public AddBoatDemandPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAddBoatDemandModellmple = new AddBoatDemandModellmple();
    }

    public void loading(String bid,String did) {
        mAddBoatDemandModellmple.addboatdemand(bid,did, this);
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
