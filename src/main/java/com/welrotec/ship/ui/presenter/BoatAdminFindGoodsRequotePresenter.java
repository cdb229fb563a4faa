/*
 * Sends a demand id, a bid and a new price to its own BoatAdminFindGoodsRequoteModellmple,
 * registering itself as the callback. It passes the answer, or the failure text, to the view
 * listener unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminFindGoodsRequoteModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * Description:主动找货报价船舶重新报价
 */

public class BoatAdminFindGoodsRequotePresenter implements OnSuccessListener {
    //Model
    private final BoatAdminFindGoodsRequoteModellmple mBoatAdminFindGoodsRequoteModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BoatAdminFindGoodsRequotePresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminFindGoodsRequoteModellmple = new BoatAdminFindGoodsRequoteModellmple();
    }

    /**
     *  请求数据
     * @param demandid
     * @param bid
     * @param price
     */
    public void loading(String demandid, String bid, String price) {
         // The price stays a string, and the presenter does no parsing or range checking. Empty or
         // non-numeric input reaches the model as given.
         mBoatAdminFindGoodsRequoteModellmple.BoatAdminFindGoodsRequote(demandid,bid,price,this);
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
