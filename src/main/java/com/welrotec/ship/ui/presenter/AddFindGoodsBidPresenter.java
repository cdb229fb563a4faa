/*
 * Passes a goods id, a boat id and a freight amount to AddFindGoodsBidModellmple and forwards its
 * success or failure unchanged to the wrapped listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AddFindGoodsBidModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 找货接单
 *
 */
public class AddFindGoodsBidPresenter implements OnSuccessListener {

    /**
     * Must be non-null by the time a callback arrives.
     */
    private final OnSuccessListener onSuccessListener;
    private final AddFindGoodsBidModellmple mAddFindGoodsBidModellmple;

    public AddFindGoodsBidPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAddFindGoodsBidModellmple = new AddFindGoodsBidModellmple();
    }

    /**
     * The order matters: gid, bid and freight map position for position onto the model call.
     */
    public void loading(String gid,String bid,String freight) {
        mAddFindGoodsBidModellmple.AddFindGoodsBid(gid,bid,freight, this);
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
