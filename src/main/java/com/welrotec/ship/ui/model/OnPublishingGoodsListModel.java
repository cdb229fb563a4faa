package com.welrotec.ship.ui.model;

/**
 *发布的找货单列表
 */
public interface OnPublishingGoodsListModel {
    /**
     * Same paging contract as the boat list: pagesize plus a pageindex per page, no harbor filter.
     */
    void  PublishingGoodsList(String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
