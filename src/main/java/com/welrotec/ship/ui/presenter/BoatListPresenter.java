/*
 * Loads one page of entries through BoatListModellmple and relays the reply. The presenter
 * registers itself as the model's callback and passes every success or failure to the listener it
 * was constructed with.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatListPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final BoatListModellmple mBoatListModellmple;

    public BoatListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatListModellmple = new BoatListModellmple();
    }

    /**
     * Only paging values are sent, as a String pagesize and an int pageindex, with no range check
     * here.
     */
    public void loading(String pagesize, int pageindex){
        mBoatListModellmple.boatlist(pagesize,pageindex,this);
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
