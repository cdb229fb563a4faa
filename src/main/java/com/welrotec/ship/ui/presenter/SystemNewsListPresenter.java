/*
 * Forwards pagesize and pageindex to one SystemNewsListModellmple with this presenter as callback,
 * and relays the model's results unchanged to the listener from the constructor.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.SystemNewsListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SystemNewsListPresenter implements OnSuccessListener {
    private final SystemNewsListModellmple mSystemNewsListModellmple;
    private final OnSuccessListener onSuccessListener;

    public SystemNewsListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        this.mSystemNewsListModellmple = new SystemNewsListModellmple();
    }

    /**
     * Pagination state lives with the caller; each call sends the given pageindex as is.
     */
    public void loading(String pagesize,int pageindex) {
        mSystemNewsListModellmple.SystemNewsList(pagesize,pageindex, this);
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
