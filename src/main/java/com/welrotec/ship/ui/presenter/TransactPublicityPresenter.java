/*
 * Forwards pagesize and pageindex to one TransactPublicityModellmple with this presenter as
 * callback, and passes the model's success or failure report unchanged to the OnSuccessListener
 * set at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.TransactPublicityModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class TransactPublicityPresenter implements OnSuccessListener {
    private final TransactPublicityModellmple mTransactPublicityModellmple;
    private final OnSuccessListener onSuccessListener;

    public TransactPublicityPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mTransactPublicityModellmple = new TransactPublicityModellmple();
    }

    public void loading(String pagesize, int pageindex) {
        // Passing this instead of the stored listener means results pass through onSuccess and
        // onFailure below before reaching it.
        mTransactPublicityModellmple.transactpublicity(pagesize,pageindex,this);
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
