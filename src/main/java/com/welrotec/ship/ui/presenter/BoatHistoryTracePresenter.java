/*
 * Requests a trace for shipid over period through BoatHistoryTraceModellmple and relays the
 * outcome. The presenter serves as the model's callback, and the listener given at construction
 * receives each reply without change.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatHistoryTraceModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatHistoryTracePresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final BoatHistoryTraceModellmple mBoatHistoryTraceModellmple;


    public BoatHistoryTracePresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mBoatHistoryTraceModellmple = new BoatHistoryTraceModellmple();
    }

    /**
     * shipid and period are both Strings and go to the model in this order, so swapping them
     * compiles but sends the wrong values.
     */
    public void loading(String shipid,String period) {
        mBoatHistoryTraceModellmple.BoatHistoryTrace(shipid,period,this);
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
