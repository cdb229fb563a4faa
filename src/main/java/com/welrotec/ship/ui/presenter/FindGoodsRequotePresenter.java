/*
 * Sends a demandid, bid and price to a FindGoodsRequoteModellmple and passes the model's success
 * or failure reply, unchanged, to the OnSuccessListener supplied at construction, with this
 * presenter registered as the model's listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.FindGoodsRequoteModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class FindGoodsRequotePresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final FindGoodsRequoteModellmple mFindGoodsRequoteModellmple;

    public FindGoodsRequotePresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mFindGoodsRequoteModellmple = new FindGoodsRequoteModellmple();
    }

    /**
     * The price is passed as a String, with no parsing or checking in this presenter.
     */
    public void loading(String demandid, String bid, String price) {
        mFindGoodsRequoteModellmple.FindGoodsRequote(demandid,bid,price,this);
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
