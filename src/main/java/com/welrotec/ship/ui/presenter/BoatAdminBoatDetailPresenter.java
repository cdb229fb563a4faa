/*
 * Requests data from its own BoatAdminBoatDetailModellmple without passing any argument,
 * registering itself as the callback. It relays the result and code, or the failure message, to
 * the view listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminBoatDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 船舶详情
 */

public class BoatAdminBoatDetailPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminBoatDetailModellmple mBoatAdminBoatDetailModellmple;
    //view
    private final OnSuccessListener onSuccessListener;
    public BoatAdminBoatDetailPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminBoatDetailModellmple = new BoatAdminBoatDetailModellmple();
    }

    /**
     * 请求数据
     */
    public void loading() {
        // No id is passed, so whatever identifies the request is left to the model. Each call is
        // forwarded anew.
        mBoatAdminBoatDetailModellmple.BoatAdminBoatDetail(this);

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
