package com.welrotec.ship.ui.model;

/**
 *网点配送员列表
 */
public interface OnShopDistributionListModel {
    /**
     * Lists the signed-in staff member's commissions, filtered by classify, paged by pageindex.
     */
    void ShopDistributionList(String classify,String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
