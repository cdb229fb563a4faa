/*
 * Asks its own BiddingBoatAdminModellmple for data without passing any argument, and registers
 * itself as the callback. It hands the returned result and code, or the failure text, to the view
 * listener unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BiddingBoatAdminModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 获取竞价船只
 */

public class BiddingBoatAdminPresenter implements OnSuccessListener {
    //Model
    private final BiddingBoatAdminModellmple mBiddingBoatAdminModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BiddingBoatAdminPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBiddingBoatAdminModellmple = new BiddingBoatAdminModellmple();
    }

    /**
     * 请求数据
     */
    public void loading() {
        // Nothing is cached here, so each call goes to the model again, and any answer is
        // forwarded as it comes.
        mBiddingBoatAdminModellmple.biddingboatadmin(this);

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
