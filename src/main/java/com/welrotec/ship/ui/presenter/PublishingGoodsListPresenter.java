/*
 * Requests a page of publishing goods from a PublishingGoodsListModellmple using only paging
 * values. This presenter is the model's callback and passes each success or failure on unchanged
 * to the listener supplied at construction.
 */
package com.welrotec.ship.ui.presenter;

import com.welrotec.ship.ui.imple.PublishingGoodsListModellmple;
import com.welrotec.ship.ui.model.OnSuccessListener;

/**
 * 功能描述：publishing goods list
 */
public class PublishingGoodsListPresenter implements OnSuccessListener {

    private final OnSuccessListener onSuccessListener;
    private final PublishingGoodsListModellmple mPublishingGoodsListModellmple;

    public PublishingGoodsListPresenter(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        mPublishingGoodsListModellmple = new PublishingGoodsListModellmple();
    }

    public void loading(String pagesize, int pageindex) {
        // Only pagesize and pageindex are sent; unlike PublishingBoatListPresenter, there is no
        // harborid parameter to narrow the request.
        mPublishingGoodsListModellmple.PublishingGoodsList(pagesize,pageindex,this);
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
