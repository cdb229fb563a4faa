/*
 * Sends an order id, a weight and a remark to its own BoatAdminAddCheckHarborModellmple,
 * registering itself as the callback. It forwards the resulting text and code, or the failure
 * message, to the view listener unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminAddCheckHarborModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description:船管家添加过磅
 */

public class BoatAdminAddCheckHarborPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminAddCheckHarborModellmple mBoatAdminAddCheckHarborModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BoatAdminAddCheckHarborPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminAddCheckHarborModellmple = new BoatAdminAddCheckHarborModellmple();
    }

    /**
     *  请求数据
     * @param oid
     * @param weight
     * @param remark
     */
    public void loading(String oid, String weight, String remark) {
        // The weight travels as a string, and this presenter does no numeric checking. Any
        // validation, such as rejecting empty or negative input, has to happen before loading is
        // called.
        mBoatAdminAddCheckHarborModellmple.BoatAdminAddCheckHarbor(oid,weight,remark,this);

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
