/*
 * Sends a demand id and a bid to its own BoatAdminCancelFindGoodsBidModellmple, with itself as the
 * callback. It relays each success or failure to the view's listener with the same arguments.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminCancelFindGoodsBidModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 主动找货撤销船舶报价
 */

public class BoatAdminCancelFindGoodsBidPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminCancelFindGoodsBidModellmple mBoatAdminCancelFindGoodsBidModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BoatAdminCancelFindGoodsBidPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminCancelFindGoodsBidModellmple = new BoatAdminCancelFindGoodsBidModellmple();
    }

    /**
     *  请求数据
     * @param demandid
     * @param bid
     */
    public void loading(String demandid, String bid) {
        // Both ids are strings in the order demandid, then bid. Swapping them would still compile,
        // so callers must keep this order.
        mBoatAdminCancelFindGoodsBidModellmple.BoatAdminCancelFindGoodsBid(demandid,bid,this);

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
