/*
 * Submits an order id and a password to its own BalanceOrderModellmple, with itself as the
 * callback. It relays the result string and code, or the failure message, to the view listener
 * unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BalanceOrderModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 订单结算
 */

public class BalanceOrderPresenter implements OnSuccessListener {
    //Model
    private final BalanceOrderModellmple mBalanceOrderModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BalanceOrderPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBalanceOrderModellmple = new BalanceOrderModellmple();
    }

    /**
     *  请求数据
     * @param oid
     * @param password
     */
    public void loading(String oid, String password) {
        // The password is handed to the model as given. This presenter neither checks nor keeps
        // it.
        mBalanceOrderModellmple.BalanceOrder(oid,password,this);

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
