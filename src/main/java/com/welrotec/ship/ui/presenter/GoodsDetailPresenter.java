/*
 * Loads goods detail by gid through a GoodsDetailModellmple and passes the model's success or
 * failure result unchanged to the OnSuccessListener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.GoodsDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GoodsDetailPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final GoodsDetailModellmple mGoodsDetailModellmple;

    public GoodsDetailPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mGoodsDetailModellmple = new GoodsDetailModellmple();
    }

    /**
     * Passes gid and this presenter to the model; the view hears back only through the forwarding
     * methods below.
     */
    public void loading(String gid) {
        mGoodsDetailModellmple.goodsdetail(gid,this);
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
