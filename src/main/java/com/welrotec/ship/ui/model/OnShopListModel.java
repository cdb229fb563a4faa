package com.welrotec.ship.ui.model;

/**
 *网点分类列表
 */
public interface OnShopListModel {
    /**
     * Filters approved stores by province, city and district; pagesize and pageindex pick the page.
     */
    void ShopList(String province,String city,String district,String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
