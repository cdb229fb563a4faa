/*
 * Asks a ProactiveFindBoatListModellmple for a page of boats tied to a gid. It passes itself as
 * the callback, so the model's success or failure reaches the listener given to the constructor
 * unchanged.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.ProactiveFindBoatListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ProactiveFindBoatListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final ProactiveFindBoatListModellmple mProactiveFindBoatListModellmple;

    public ProactiveFindBoatListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mProactiveFindBoatListModellmple = new ProactiveFindBoatListModellmple();
    }

    public void loading(String gid, String pagesize ,int pageindex) {
        // This presenter keys on gid, while ReactiveFindBoatListPresenter keys on bid. gid and
        // pagesize are both Strings, so swapping them would not be caught by the compiler.
        mProactiveFindBoatListModellmple.ProactiveFindBoatList(gid,pagesize,pageindex,this);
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
