/*
 * Asks a ProactiveFindGoodsListModellmple for a page of goods tied to a bid. It serves as the
 * model's callback and relays each result and code, or failure message, to the listener supplied
 * at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ProactiveFindGoodsListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ProactiveFindGoodsListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final ProactiveFindGoodsListModellmple mProactiveFindGoodsListModellmple;

    public ProactiveFindGoodsListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mProactiveFindGoodsListModellmple = new ProactiveFindGoodsListModellmple();
    }

    public void loading(String bid, String pagesize ,int pageindex) {
        // This presenter keys on bid, while ReactiveFindGoodsListPresenter keys on gid. bid and
        // pagesize share the String type, so their order is not type-checked.
        mProactiveFindGoodsListModellmple.ProactiveFindGoodsList(bid,pagesize,pageindex,this);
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
