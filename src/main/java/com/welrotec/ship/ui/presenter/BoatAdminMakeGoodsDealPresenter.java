/*
 * Sends two ids to its own BoatAdminMakeGoodsDealModellmple, registering itself as the callback.
 * It forwards the resulting text and code, or the failure message, to the view listener without
 * change.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminMakeGoodsDealModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description： 主动找货的成交
 */

public class BoatAdminMakeGoodsDealPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminMakeGoodsDealModellmple mBoatAdminMakeGoodsDealModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BoatAdminMakeGoodsDealPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminMakeGoodsDealModellmple = new BoatAdminMakeGoodsDealModellmple();
    }

    /**
     *  请求数据
     * @param did
     * @param bid
     */
    public void loading(String did, String bid) {
         // The order did, then bid, must be kept, since the compiler cannot tell the two strings
         // apart. Nothing stops repeated calls for the same pair.
         mBoatAdminMakeGoodsDealModellmple.BoatAdminMakeGoodsDeal(did,bid,this);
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
