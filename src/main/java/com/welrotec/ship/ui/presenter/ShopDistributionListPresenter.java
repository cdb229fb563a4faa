/*
 * Forwards classify, pagesize and pageindex to one ShopDistributionListModellmple with this
 * presenter as callback, and hands the model's results unchanged to the OnSuccessListener given at
 * construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ShopDistributionListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopDistributionListPresenter implements OnSuccessListener {
    private final ShopDistributionListModellmple mShopDistributionListModellmple;
    private final OnSuccessListener onSuccessListener;

    public ShopDistributionListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mShopDistributionListModellmple = new ShopDistributionListModellmple();
    }

    /**
     * No page state is kept here; the caller must track pageindex and pass it on each call.
     */
    public void loading(String classify, String pagesize,int pageindex) {
        mShopDistributionListModellmple.ShopDistributionList(classify, pagesize,pageindex, this);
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
