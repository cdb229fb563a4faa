/*
 * Requests a page of entries for a given bid from its own
 * BoatAdminProactiveFindGoodsListModellmple, with itself as the callback. It relays the result and
 * code, or the failure message, to the view listener unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminProactiveFindGoodsListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 主动找货列表
 */

public class BoatAdminProactiveFindGoodsListPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminProactiveFindGoodsListModellmple mBoatAdminProactiveFindGoodsListModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BoatAdminProactiveFindGoodsListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminProactiveFindGoodsListModellmple = new BoatAdminProactiveFindGoodsListModellmple();
    }

    /**
     *  请求数据
     * @param bid
     * @param pagesize
     * @param pageindex
     */
    public void loading(String bid, String pagesize, int pageindex) {
        // The bid and page size are strings and the page index an int. None is checked, and no
        // page counter is stored, so the caller chooses each page, such as 1, then 2.
        mBoatAdminProactiveFindGoodsListModellmple.BoatAdminProactiveFindGoodsList(bid,pagesize,pageindex,this);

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
