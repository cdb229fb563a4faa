package com.welrotec.ship.ui.model;

/**
 *网点分类列表
 */
public interface OnShopListModel {
    /**
     * Both lng and lat are passed as strings; start is the page offset.
     */
    void ShopList(String lng,String lat,String status,String key,int start, OnSuccessListener onSuccessListener);
}
