/*
 * Requests a page of pending boat demands from a PendingBoatDemandListModellmple, given a harborid
 * and weight. It registers itself as the callback and forwards the model's result and code, or
 * failure message, to the listener supplied at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.PendingBoatDemandListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 功能描述：pending boat demand list
 */
public class PendingBoatDemandListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final PendingBoatDemandListModellmple mPendingBoatDemandListModellmple;

    public PendingBoatDemandListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mPendingBoatDemandListModellmple = new PendingBoatDemandListModellmple();
    }

    public void loading(String pagesize, int pageindex,String harborid,String weight) {
        // Arguments keep the order pagesize, pageindex, harborid, weight on the lower-case
        // pendingboatdemandlist call. Since harborid and weight are both Strings, swapping them
        // compiles silently.
        mPendingBoatDemandListModellmple.pendingboatdemandlist(pagesize,pageindex,harborid,weight,this);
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
