/*
 * Forwards the add-boat-admin form to AddBoatAdminModellmple and passes its result unchanged to
 * the listener supplied at construction, with the presenter itself acting as the model's callback.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.AddBoatAdminModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 添加船舶管理员
 *
 */
public class AddBoatAdminPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final AddBoatAdminModellmple mAddBoatAdminModellmple;

    public AddBoatAdminPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mAddBoatAdminModellmple = new AddBoatAdminModellmple();
    }

    /**
     * Arguments pass through in the same order with no checks here, so empty fields reach the
     * model as given.
     */
    public void loading(String caption,String password,String mobile) {
        mAddBoatAdminModellmple.addboatadmin(caption,password,mobile, this);
    }

    @Override
    public void onSuccess(String response, String code) {
        onSuccessListener.onSuccess(response, code);
    }

    @Override
    public void onFailure(String failure) {
        onSuccessListener.onFailure(failure);
    }
}
