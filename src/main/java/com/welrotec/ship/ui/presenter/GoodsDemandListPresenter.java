/*
 * Requests a page of goods demands for a status value through a GoodsDemandListModellmple and
 * relays the model's onSuccess and onFailure callbacks unchanged to the OnSuccessListener supplied
 * at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.GoodsDemandListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GoodsDemandListPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final GoodsDemandListModellmple mGoodsDemandListModellmple;

    public GoodsDemandListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mGoodsDemandListModellmple = new GoodsDemandListModellmple();
    }

    /**
     * Arguments reach the model in the order status, pagesize, pageindex; paging is tracked by the
     * caller, not here.
     */
    public void loading(String status, String pagesize, int pageindex) {
        mGoodsDemandListModellmple.goodsdemandlist(status,pagesize,pageindex,this);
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
