/*
 * Forwards pagesize and pageindex to one ShopUserListModellmple with this presenter as callback,
 * and relays the model's success or failure report unchanged to the OnSuccessListener from the
 * constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ShopUserListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShopUserListPresenter implements OnSuccessListener {

    private final ShopUserListModellmple mShopUserListModellmple;
    private final OnSuccessListener onSuccessListener;

    public ShopUserListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mShopUserListModellmple = new ShopUserListModellmple();
    }

    public void loading(String pagesize, int pageindex) {
        // This presenter stores no page position; the caller passes pageindex anew on each call.
        mShopUserListModellmple.shopuserlist(pagesize, pageindex, this);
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
