/*
 * Sends a cancel request for one gid through CancelGoodsDemandModellmple and relays the reply. The
 * presenter is the model's callback and forwards each success or failure to the listener it holds.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.CancelGoodsDemandModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CancelGoodsDemandPresenter implements OnSuccessListener {
    private OnSuccessListener onSuccessListener;
    private final CancelGoodsDemandModellmple mCancelGoodsDemandModellmple;


    /**
     * A new model instance is made per presenter, so separate presenters never share one.
     */
    public CancelGoodsDemandPresenter( OnSuccessListener onSuccessListener ) {
        this.onSuccessListener = onSuccessListener;
        this.mCancelGoodsDemandModellmple = new CancelGoodsDemandModellmple();
    }

    public void loading(String gid) {
        mCancelGoodsDemandModellmple.CancelGoodsDemand(gid,this);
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
