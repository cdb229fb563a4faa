/*
 * Sends an order id to its own BoatAdminArrivedHarborModellmple, with itself as the callback. It
 * forwards each success or failure it receives to the view's listener unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminArrivedHarborModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description:  船管家确认到港
 */

public class BoatAdminArrivedHarborPresenter  implements OnSuccessListener {
     //Model
    private final BoatAdminArrivedHarborModellmple mBoatAdminArrivedHarborModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

     public BoatAdminArrivedHarborPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminArrivedHarborModellmple = new BoatAdminArrivedHarborModellmple();
    }

    /**
     *  请求数据
     * @param oid
     */
    public void loading(String oid) {
        // The callbacks do not carry the order id, and the presenter keeps no record of it. The
        // view must therefore track which order an answer belongs to.
        mBoatAdminArrivedHarborModellmple.BoatAdminArrivedHarbor(oid,this);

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
