package com.welrotec.ship.ui.model;

/**
 *网点配送员列表
 */
public interface OnShopDistributionListModel {
    /**
     * Lists couriers of one shop by sid, filtered by key, paged by start.
     */
    void ShopDistributionList(String sid,String key,int start, OnSuccessListener onSuccessListener);
}
