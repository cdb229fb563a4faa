/*
 * Requests a page of pending goods demands from a PendingGoodsDemandListModellmple, given a
 * harborid and weight. This presenter is the model's callback and passes each result and code, or
 * failure text, on to the listener provided at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.PendingGoodsDemandListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 功能描述：pending goods demand list
 */
public class PendingGoodsDemandListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final PendingGoodsDemandListModellmple mPendingGoodsDemandListModellmple;

    public PendingGoodsDemandListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mPendingGoodsDemandListModellmple = new PendingGoodsDemandListModellmple();
    }

    public void loading(String pagesize, int pageindex, String harborid,String weight) {
        // pagesize, harborid and weight are all Strings around the int pageindex, so only
        // pageindex is type-checked. The order here is the one pendinggoodsdemandlist receives.
        mPendingGoodsDemandListModellmple.pendinggoodsdemandlist(pagesize,pageindex,harborid,weight,this);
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
