package com.welrotec.ship.ui.model;

/**
 *网点详情
 */
public interface OnShopDetailModel {
    /**
     * The oid identifies the shop; the same id is used by the position model.
     */
    void ShopDetail(String oid,OnSuccessListener onSuccessListener);
}
