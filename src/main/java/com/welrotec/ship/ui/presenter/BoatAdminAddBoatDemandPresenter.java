/*
 * Passes a harbour id to its own BoatAdminAddBoatDemandModellmple, with itself as the callback. It
 * relays the answer, or the failure message, to the view's listener without change.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminAddBoatDemandModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 船管家添加需求
 */

public class BoatAdminAddBoatDemandPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminAddBoatDemandModellmple mBoatAdminAddBoatDemandModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    /**
     * Both fields are final, so one presenter always talks to the same view and model. A null view
     * fails only when the first answer is relayed.
     */
    public BoatAdminAddBoatDemandPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminAddBoatDemandModellmple = new BoatAdminAddBoatDemandModellmple();
    }

    /**
     *  请求数据
     * @param harborid
     */
    public void loading(String harborid) {
         mBoatAdminAddBoatDemandModellmple.BoatAdminAddBoatDemand(harborid,this);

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
