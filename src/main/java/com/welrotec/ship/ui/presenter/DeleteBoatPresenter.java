/*
 * Sends a delete request for one bid through DeleteBoatModellmple and relays the reply. With the
 * presenter registered as the model's callback, the listener stored at construction receives each
 * outcome as is.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.DeleteBoatModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class DeleteBoatPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final DeleteBoatModellmple mDeleteBoatModellmple;


    /**
     * Each presenter builds its own model, and every loading call on one instance goes through
     * that model.
     */
    public DeleteBoatPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mDeleteBoatModellmple = new DeleteBoatModellmple();
    }

    public void loading(String bid) {
        mDeleteBoatModellmple.DeleteBoat(bid,this);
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
