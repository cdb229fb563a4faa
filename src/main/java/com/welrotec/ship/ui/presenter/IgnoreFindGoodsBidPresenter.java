/*
 * Sends a did and bid pair to an IgnoreFindGoodsBidModelmple and relays the model's onSuccess and
 * onFailure callbacks unchanged to the OnSuccessListener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.IgnoreFindGoodsBidModelmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class IgnoreFindGoodsBidPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final IgnoreFindGoodsBidModelmple mIgnoreFindGoodsBidModelmple;

    public IgnoreFindGoodsBidPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mIgnoreFindGoodsBidModelmple = new IgnoreFindGoodsBidModelmple();
    }

    /**
     * Both ids are Strings passed in the order did, bid, so a swapped pair would compile and reach
     * the model unnoticed.
     */
    public void loading(String did, String bid) {
        mIgnoreFindGoodsBidModelmple.IgnoreFindGoodsBid(did,bid,this);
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
