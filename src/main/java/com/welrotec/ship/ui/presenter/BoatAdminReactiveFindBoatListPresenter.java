/*
 * Starts a paged lookup keyed by bid through its own BoatAdminReactiveFindBoatListModellmple and
 * relays the outcome. The presenter passes itself to the model as the callback, so replies arrive
 * in onSuccess or onFailure. They then go unchanged to the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminReactiveFindBoatListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminReactiveFindBoatListPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final BoatAdminReactiveFindBoatListModellmple mBoatAdminReactiveFindBoatListModellmple;


    public BoatAdminReactiveFindBoatListPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mBoatAdminReactiveFindBoatListModellmple = new BoatAdminReactiveFindBoatListModellmple();
    }

    /**
     * pagesize stays a String and pageindex an int, and neither is checked or converted before the
     * model gets them.
     */
    public void loading(String bid, String pagesize, int pageindex) {
        mBoatAdminReactiveFindBoatListModellmple.BoatAdminReactiveFindBoatList(bid, pagesize, pageindex,this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result,code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
