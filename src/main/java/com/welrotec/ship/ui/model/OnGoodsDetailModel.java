/*
 * Model contract for the goods detail looked up by gid.
 */
package com.welrotec.ship.ui.model;

public interface OnGoodsDetailModel {
    void goodsdetail(String gid, OnSuccessListener listener);
}
