/*
 * Sends a delete request keyed by oid through DeleteEvaluationModellmple and relays the reply. The
 * presenter is the callback the model reports to, and the listener supplied at construction
 * receives every outcome without change.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.DeleteEvaluationModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class DeleteEvaluationPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final DeleteEvaluationModellmple mDeleteEvaluationModellmple;


    public DeleteEvaluationPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mDeleteEvaluationModellmple = new DeleteEvaluationModellmple();
    }

    public void loading(String oid) {
        mDeleteEvaluationModellmple.DeleteEvaluation(oid,this);
    }

    @Override
    public void onSuccess(String result, String code) {
        onSuccessListener.onSuccess(result,code);
    }

    /**
     * The failure message is forwarded as is, with no retry or local handling.
     */
    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
