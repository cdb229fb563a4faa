/*
 * Asks a ReactiveFindBoatListModellmple for a page of boats tied to a bid. It acts as the model's
 * callback and relays its result and code, or failure message, to the listener supplied at
 * construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ReactiveFindBoatListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ReactiveFindBoatListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final ReactiveFindBoatListModellmple mReactiveFindBoatListModellmple;

    public ReactiveFindBoatListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mReactiveFindBoatListModellmple = new ReactiveFindBoatListModellmple();
    }

    public void loading(String bid, String pagesize ,int pageindex) {
        // This presenter takes bid, the reverse of ProactiveFindBoatListPresenter, which takes
        // gid. bid and pagesize are both Strings, so their order is unchecked.
        mReactiveFindBoatListModellmple.ReactiveFindBoatList(bid,pagesize,pageindex,this);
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
