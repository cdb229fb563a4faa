/*
 * Forwards the three loading arguments to one ShipperOrderListModellmple with this presenter as
 * callback, and relays the model's results unchanged to the constructor's OnSuccessListener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ShipperOrderListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShipperOrderListPresenter implements OnSuccessListener {
    private final ShipperOrderListModellmple mShipperOrderListModellmple;
    private final OnSuccessListener onSuccessListener;

    public ShipperOrderListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mShipperOrderListModellmple = new ShipperOrderListModellmple();
    }

    /**
     * pagesize is a String and pageindex an int; both go to the model unchanged, and this
     * presenter keeps no page counter.
     */
    public void loading(String status, String pagesize, int pageindex) {
        mShipperOrderListModellmple.ShipperOrderList(status, pagesize, pageindex, this);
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
