package com.welrotec.ship.ui.model;

/**
 *主动找货单列表
 */
public interface OnReactiveFindGoodsListModel {
    /**
     * Mirrors the boat search: two harbor filters plus a start offset.
     */
    void  ReactiveFindGoodsList(String loadharbor,String discharge,int start, OnSuccessListener onSuccessListener);
}
