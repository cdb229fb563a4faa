/*
 * Fetches a page of harbors through a HarborListModellmple and forwards the model's onSuccess and
 * onFailure callbacks unchanged to the OnSuccessListener given at construction, acting as the
 * model's listener in between.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.HarborListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class HarborListModelPresenter implements OnSuccessListener {
    private final OnSuccessListener onSuccessListener;
    private final HarborListModellmple mHarborListModellmple;

    public HarborListModelPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mHarborListModellmple = new HarborListModellmple();
    }

    /**
     * Page size is a String and page index an int, and both are sent to the model as given.
     */
    public void loading(String pagesize, int pageindex) {
        mHarborListModellmple.harborlist(pagesize,pageindex,this);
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
