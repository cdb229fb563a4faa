/*
 * Sends a delete request for several shopuid values at once through DeleteShopUserModellmple and
 * relays the reply. The presenter is the model's callback and forwards each outcome to the
 * listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.DeleteShopUserModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

import java.util.List;

public class DeleteShopUserPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final DeleteShopUserModellmple mDeleteShopUserModellmple;


    public DeleteShopUserPresenter( OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mDeleteShopUserModellmple = new DeleteShopUserModellmple();
    }

    /**
     * The list reference goes to the model as is. This method neither copies it nor checks it for
     * null or emptiness.
     */
    public void loading( List<String> shopuid) {
        mDeleteShopUserModellmple.deleteshopuser(shopuid, this);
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
