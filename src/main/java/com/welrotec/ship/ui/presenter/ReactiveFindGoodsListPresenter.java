/*
 * Asks a ReactiveFindGoodsListModellmple for a page of goods tied to a gid. It registers itself as
 * callback and forwards whatever success or failure the model reports to the listener given at
 * construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ReactiveFindGoodsListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ReactiveFindGoodsListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final ReactiveFindGoodsListModellmple mReactiveFindGoodsListModellmple;

    public ReactiveFindGoodsListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mReactiveFindGoodsListModellmple = new ReactiveFindGoodsListModellmple();
    }

    public void loading(String gid, String pagesize ,int pageindex) {
        // This presenter takes gid, the reverse of ProactiveFindGoodsListPresenter, which takes
        // bid. gid and pagesize share the String type, so a swap would still compile.
        mReactiveFindGoodsListModellmple.ReactiveFindGoodsList(gid,pagesize,pageindex,this);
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
