/*
 * Requests a page of orders filtered by status from its own BoatAdminCaptainOrderListlmpleModel,
 * registering itself as the callback. It relays the result and code, or the failure message, to
 * the view listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminCaptainOrderListlmpleModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 船长订单合集
 */

public class BoatAdminCaptainOrderListPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminCaptainOrderListlmpleModel mBoatAdminCaptainOrderListlmpleModel;
    //view
    private final OnSuccessListener onSuccessListener;

    public BoatAdminCaptainOrderListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminCaptainOrderListlmpleModel = new BoatAdminCaptainOrderListlmpleModel();
    }

    /**
     *  请求数据
     * @param status
     * @param pagesize
     * @param pageindex
     */
    public void loading(String status, String pagesize, int pageindex) {
        // The page size arrives as a String and the page index as an int. Both are handed over
        // without conversion or range checks. The presenter keeps no page counter, so the caller
        // supplies each index.
        mBoatAdminCaptainOrderListlmpleModel.BoatAdminCaptainOrderList(status,pagesize,pageindex,this);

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
