package com.welrotec.ship.ui.model;

/**
 *网点定位详情
 */
public interface OnShopPositionModel {
    /**
     * The oid is the same shop id that the detail model takes.
     */
    void ShopPosition(String oid, OnSuccessListener onSuccessListener);
}
