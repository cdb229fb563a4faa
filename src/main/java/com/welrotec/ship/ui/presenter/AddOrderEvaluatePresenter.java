/*
 * Submits an evaluation of the entry eid, made of week and comments values, through
 * AddOrderEvaluateModellmple, and relays the outcome to the listener held since construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AddOrderEvaluateModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 订单评价
 *
 */
public class AddOrderEvaluatePresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final AddOrderEvaluateModellmple mAddOrderEvaluateModellmple;

    public AddOrderEvaluatePresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAddOrderEvaluateModellmple = new AddOrderEvaluateModellmple();
    }

    /**
     * The parameters keep their order into the model; week is passed as a string without parsing.
     */
    public void loading(String eid,String week,String comments) {
        mAddOrderEvaluateModellmple.AddOrderEvaluate(eid,week,comments, this);
    }

    @Override
    public void onSuccess(String response,String code) {
        onSuccessListener.onSuccess(response, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }

}
