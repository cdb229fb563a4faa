/*
 * Asks its own BoatAdminCancelDemandModellmple to act without passing any argument, and registers
 * itself as the callback. It forwards the result and code, or the failure message, to the view's
 * listener unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminCancelDemandModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 撤销需求
 */

public class BoatAdminCancelDemandPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminCancelDemandModellmple mBoatAdminCancelDemandModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BoatAdminCancelDemandPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminCancelDemandModellmple = new BoatAdminCancelDemandModellmple();
    }

    /**
     *  请求数据
     */
    public void loading() {
        // No id is passed from here, so the caller cannot choose which demand is meant through
        // this presenter.
        mBoatAdminCancelDemandModellmple.BoatAdminCancelDemand(this);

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
