/*
 * Sends a price for the entry deid to AddFindBoatBidPriceModellmple, then relays the model's
 * response string and code, or its failure string, to the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AddFindBoatBidPriceModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 找船接单价格
 *
 */
public class AddFindBoatBidPricePresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final AddFindBoatBidPriceModellmple mAddFindBoatBidPriceModellmple;

    public AddFindBoatBidPricePresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAddFindBoatBidPriceModellmple = new AddFindBoatBidPriceModellmple();
    }

    /**
     * Each call starts a new submission on the same model instance; nothing here blocks a repeat
     * call while an earlier one is pending.
     */
    public void loading(String deid,String price) {
        mAddFindBoatBidPriceModellmple.AddFindBoatBidPrice(deid,price, this);
    }

    @Override
    public void onSuccess(String response,String code) {
        onSuccessListener.onSuccess(response, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }

}
