package com.welrotec.ship.ui.model;

/**
 *承运订单列表
 */
public interface OnShipperOrderListModel {
    /**
     * The status narrows the order list; start gives the page offset.
     */
    void ShipperOrderList(String key,String status,int start, OnSuccessListener onSuccessListener);
}
