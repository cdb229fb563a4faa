/*
 * Requests a page of publishing boats for a harborid from a PublishingBoatListModellmple. It
 * registers itself as that model's callback and forwards success results with their code, or
 * failure text, to the listener given at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.PublishingBoatListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 功能描述：publishing boat list
 */
public class PublishingBoatListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final PublishingBoatListModellmple mPublishingBoatListModellmple;

    public PublishingBoatListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mPublishingBoatListModellmple = new PublishingBoatListModellmple();
    }

    public void loading(String harborid, String pagesize, int pageindex) {
        // harborid comes first, ahead of the paging pair, unlike the goods variant, which takes no
        // harborid. harborid and pagesize are both Strings, so a swap compiles.
        mPublishingBoatListModellmple.PublishingBoatList(harborid,pagesize,pageindex,this);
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
