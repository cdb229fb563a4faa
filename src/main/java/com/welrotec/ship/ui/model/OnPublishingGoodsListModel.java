package com.welrotec.ship.ui.model;

/**
 *发布的找货单列表
 */
public interface OnPublishingGoodsListModel {
    /**
     * Same paging contract as the boat list: key plus a start offset per page.
     */
    void  PublishingGoodsList(String key,int start, OnSuccessListener onSuccessListener);
}
