/*
 * Sends a delete request for one oid through DeleteOrderModellmple and relays the reply. The
 * presenter passes itself as the model's callback, and each reply goes unchanged to the listener
 * stored at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.DeleteOrderModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class DeleteOrderPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final DeleteOrderModellmple mDeleteOrderModellmple;


    public DeleteOrderPresenter( OnSuccessListener onSuccessListener ) {
        this.onSuccessListener = onSuccessListener;
        this.mDeleteOrderModellmple = new DeleteOrderModellmple();
    }

    /**
     * oid reaches the model as given, with no check for null or emptiness first.
     */
    public void loading( String oid ) {
        mDeleteOrderModellmple.DeleteOrder(oid,this);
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
