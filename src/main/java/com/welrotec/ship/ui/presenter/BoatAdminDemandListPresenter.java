/*
 * Requests a page of entries filtered by status from its own BoatAdminDemandListModellmple, with
 * itself as the callback. It relays the result and code, or the failure message, to the view
 * listener.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.BoatAdminDemandListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 *Description: 主动寻货
 */

public class BoatAdminDemandListPresenter implements OnSuccessListener {
    //Model
    private final BoatAdminDemandListModellmple mBoatAdminDemandListModellmple;
    //view
    private final OnSuccessListener onSuccessListener;

    public BoatAdminDemandListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mBoatAdminDemandListModellmple = new BoatAdminDemandListModellmple();
    }

    /**
     *  请求数据
     * @param status
     * @param pagesize
     * @param pageindex
     */
    public void loading(String status, String pagesize, int pageindex) {
           // The page size is a String and the page index an int. Neither is checked, and no page
           // position is stored, so the caller tracks which page comes next.
           mBoatAdminDemandListModellmple.BoatAdminDemandList(status,pagesize,pageindex,this);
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
