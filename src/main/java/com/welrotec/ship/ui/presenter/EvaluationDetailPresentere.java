/*
 * Requests one evaluation's detail by oid from an EvaluationDetailModellmple and forwards the
 * model's success or failure callback unchanged to the OnSuccessListener given at construction,
 * acting as the model's listener in between.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.EvaluationDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class EvaluationDetailPresentere implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final EvaluationDetailModellmple mEvaluationDetailModellmple;

    public EvaluationDetailPresentere(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mEvaluationDetailModellmple = new EvaluationDetailModellmple();
    }

    public void loading(String oid) {
        // The oid is passed on as given, with no check made here.
        mEvaluationDetailModellmple.EvaluationDetail(oid,this);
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
