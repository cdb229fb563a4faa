/*
 * Forwards province, city, district, pagesize and pageindex to one ShopListModellmple with this
 * presenter as callback, and sends the model's results unchanged to the OnSuccessListener from the
 * constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ShopListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopListPresenter implements OnSuccessListener {
    private final ShopListModellmple mShopListModellmple;
    private final OnSuccessListener onSuccessListener;

    public ShopListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mShopListModellmple = new ShopListModellmple();
    }

    public void loading(String province, String city,String district,String pagesize,int pageindex) {
        // Argument order must match the model's ShopList signature; all five are passed through
        // without checks.
        mShopListModellmple.ShopList(province, city,district,pagesize, pageindex,this);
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
