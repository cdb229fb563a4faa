/*
 * Requests the home boat list for a longitude and latitude through a HomeBoatListModellmple and
 * forwards the model's success or failure callback unchanged to the OnSuccessListener given at
 * construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.HomeBoatListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class HomeBoatListPresenter implements OnSuccessListener{
    private final OnSuccessListener onSuccessListener;
    private final HomeBoatListModellmple mHomeBoatListModellmple;

    public HomeBoatListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mHomeBoatListModellmple = new HomeBoatListModellmple();
    }

    /**
     * Takes boxed Double values and passes them on as given, so a null coordinate reaches the
     * model unchanged.
     */
    public void loading(Double longitude, Double latitude) {
        mHomeBoatListModellmple.HomeBoatList(longitude,latitude,this);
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
