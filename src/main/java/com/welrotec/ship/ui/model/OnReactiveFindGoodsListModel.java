package com.welrotec.ship.ui.model;

/**
 *主动找货单列表
 */
public interface OnReactiveFindGoodsListModel {
    /**
     * Lists boats' quotes received by cargo demand gid; pageindex picks the page.
     */
    void  ReactiveFindGoodsList(String gid,String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
