/*
 * Sends a goods-deal request: loading hands did and bid to a MakeGoodsDealModellmple with this
 * presenter as the callback. Each result the model reports is relayed unchanged to the listener
 * passed to the constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.MakeGoodsDealModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 功能描述：make goods deal
 */
public class MakeGoodsDealPresenter implements OnSuccessListener {

    /**
     * Stored without a null check, so a null listener makes any relayed callback throw
     * NullPointerException.
     */
    private final OnSuccessListener onSuccessListener;
    private final MakeGoodsDealModellmple mMakeGoodsDealModellmple;

    public MakeGoodsDealPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mMakeGoodsDealModellmple = new MakeGoodsDealModellmple();
    }

    public void loading(String did, String bid) {
        mMakeGoodsDealModellmple.MakeGoodsDeal(did,bid,this);
    }

    @Override
    public void onSuccess(String result, String code){
        onSuccessListener.onSuccess(result, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
