/*
 * Fetches a page of evaluations through an EvaluationListModellmple and relays the model's
 * onSuccess and onFailure callbacks, unchanged, to the OnSuccessListener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.EvaluationListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class EvaluationListPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final EvaluationListModellmple mEvaluationListModellmple;

    public EvaluationListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mEvaluationListModellmple = new EvaluationListModellmple();
    }

    /**
     * Page size arrives as a String and page index as an int; both go to the model untouched, so
     * any paging state lives with the caller.
     */
    public void loading(String pagesize, int pageindex) {
        mEvaluationListModellmple.EvaluationList(pagesize,pageindex,this);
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
