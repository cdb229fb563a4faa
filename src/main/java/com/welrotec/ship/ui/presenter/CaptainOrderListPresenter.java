/*
 * Loads a page of orders filtered by status through CaptainOrderListModellmple and relays the
 * reply. The presenter serves as the model's callback, and the constructed listener receives each
 * outcome exactly as reported.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.CaptainOrderListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class CaptainOrderListPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final CaptainOrderListModellmple mCaptainOrderListModellmple;


    public CaptainOrderListPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mCaptainOrderListModellmple = new CaptainOrderListModellmple();
    }

    /**
     * status and pagesize stay Strings and pageindex an int, and all three reach the model in this
     * order.
     */
    public void loading(String status, String pagesize, int pageindex) {
        mCaptainOrderListModellmple.CaptainOrderList(status,pagesize,pageindex,this);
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
