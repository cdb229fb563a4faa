/*
 * Cancels the pairing of demandid and bid through CancelFindGoodsBidModellmple and passes the
 * reply on. The presenter is registered as the model's callback, and each reply goes unchanged to
 * the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.CancelFindGoodsBidModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CancelFindGoodsBidPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final CancelFindGoodsBidModellmple mCancelFindGoodsBidModellmple;


    public CancelFindGoodsBidPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mCancelFindGoodsBidModellmple = new CancelFindGoodsBidModellmple();
    }

    /**
     * Both ids are Strings in the order demandid then bid, so mixing them up compiles but targets
     * the wrong record.
     */
    public void loading(String demandid,String bid) {
        mCancelFindGoodsBidModellmple.CancelFindGoodsBid(demandid,bid,this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result,code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
