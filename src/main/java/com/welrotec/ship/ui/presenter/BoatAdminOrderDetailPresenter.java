/*
 * Passes an order id to its own BoatAdminOrderDetailModellmple, with itself as the callback. It
 * relays whatever success or failure comes back to the view's OnSuccessListener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminOrderDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 船管家订单详情
 */

public class BoatAdminOrderDetailPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminOrderDetailModellmple mBoatAdminOrderDetailModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

     public BoatAdminOrderDetailPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminOrderDetailModellmple = new BoatAdminOrderDetailModellmple();
    }

    /**
     *  请求数据
     * @param oid
     */
    public void loading(String oid) {
        // The id is forwarded unchecked. The presenter keeps no copy of it for matching answers to
        // requests.
        mBoatAdminOrderDetailModellmple.BoatAdminOrderDetail(oid,this);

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
