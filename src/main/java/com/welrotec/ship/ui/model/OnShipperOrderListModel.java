package com.welrotec.ship.ui.model;

/**
 *承运订单列表
 */
public interface OnShipperOrderListModel {
    /**
     * The status narrows the order list; pagesize and pageindex pick the page.
     */
    void ShipperOrderList(String status,String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
