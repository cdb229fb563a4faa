/*
 * Requests a page of brokerage history for a shopuid through a HistoryBrokerageListModellmple and
 * relays the model's success or failure callbacks unchanged to the OnSuccessListener supplied at
 * construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.HistoryBrokerageListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class HistoryBrokerageListPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final HistoryBrokerageListModellmple mHistoryBrokerageListModellmple;

    public HistoryBrokerageListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mHistoryBrokerageListModellmple = new HistoryBrokerageListModellmple();
    }

    /**
     * Arguments go to the model in the order shopuid, pagesize, pageindex, followed by this
     * presenter as the callback; no paging state is kept here.
     */
    public void loading(String shopuid, String pagesize, int pageindex) {
        mHistoryBrokerageListModellmple.HistoryBrokerageList(shopuid,pagesize,pageindex,this);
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
