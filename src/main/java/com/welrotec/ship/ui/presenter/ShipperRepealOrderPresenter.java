/*
 * Sends oid to one ShipperRepealOrderModellmple with this presenter as callback, and passes
 * whatever success or failure the model reports straight to the OnSuccessListener from the
 * constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ShipperRepealOrderModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShipperRepealOrderPresenter implements OnSuccessListener {
    private final ShipperRepealOrderModellmple mShipperRepealOrderModellmple;
    private final OnSuccessListener onSuccessListener;

    public ShipperRepealOrderPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mShipperRepealOrderModellmple = new ShipperRepealOrderModellmple();
    }

    public void loading(String oid) {
        mShipperRepealOrderModellmple.ShipperRepealOrder(oid,this);
    }

    @Override
    public void onSuccess(String result, String code) {
        // result and code are forwarded as received; this presenter neither parses nor checks
        // them.
        onSuccessListener.onSuccess(result, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
