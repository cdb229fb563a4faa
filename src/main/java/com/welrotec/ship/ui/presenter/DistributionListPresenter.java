/*
 * Loads a page of entries for one classify value through DistributionListModellmple and relays the
 * reply. The presenter registers itself as the model's callback, so each success or failure passes
 * unchanged to the constructed listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.DistributionListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class DistributionListPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final DistributionListModellmple mDistributionListModellmple;

    public DistributionListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mDistributionListModellmple = new DistributionListModellmple();
    }

    /**
     * Here classify comes after the paging values, and the model receives the same order:
     * pagesize, pageindex, classify.
     */
    public void loading( String pagesize, int pageindex,String classify) {
        mDistributionListModellmple.DistributionList( pagesize, pageindex,classify,this);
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
