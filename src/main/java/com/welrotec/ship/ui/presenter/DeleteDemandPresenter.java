/*
 * Sends a delete request for one did through DeleteDemandModellmple and passes the reply on. The
 * presenter acts as the model's callback and forwards each success or failure straight to its
 * listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.DeleteDemandModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class DeleteDemandPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final DeleteDemandModellmple mDeleteDemandModellmple;


    public DeleteDemandPresenter( OnSuccessListener onSuccessListener ) {
        this.onSuccessListener = onSuccessListener;
        this.mDeleteDemandModellmple = new DeleteDemandModellmple();
    }

    /**
     * did goes to the model unchanged, with no empty or null check here.
     */
    public void loading(String did) {
        mDeleteDemandModellmple.DeleteDemand(did,this);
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
