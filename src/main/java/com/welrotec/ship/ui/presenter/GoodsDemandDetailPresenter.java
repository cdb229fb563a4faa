/*
 * Requests one goods demand's detail by did through a GoodsDemandDetailModellmple and forwards the
 * model's success or failure callback unchanged to the OnSuccessListener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.GoodsDemandDetailModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GoodsDemandDetailPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final GoodsDemandDetailModellmple mGoodsDemandDetailModellmple;

    public GoodsDemandDetailPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mGoodsDemandDetailModellmple = new GoodsDemandDetailModellmple();
    }

    /**
     * The did goes to the model as given, with this presenter as the callback so the reply comes
     * back through onSuccess or onFailure.
     */
    public void loading(String did) {
        mGoodsDemandDetailModellmple.GoodsDemandDetail(did,this);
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
