/*
 * Passes an id to its own BoatAdminDemandDetailModellmple, with itself as the callback. It
 * forwards each success or failure to the view's OnSuccessListener with the same arguments.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminDemandDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 船舶需求相详情
 */

public class BoatAdminDemandDetailPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminDemandDetailModellmple mBoatAdminDemandDetailModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BoatAdminDemandDetailPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminDemandDetailModellmple = new BoatAdminDemandDetailModellmple();
    }

    /**
     * 请求数据
     * @param did
     */
     public void loading(String did) {
          // The id is sent as given. An empty or null value is not caught here and goes to the
          // model as is.
          mBoatAdminDemandDetailModellmple.BoatAdminDemandDetail(did,this);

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
