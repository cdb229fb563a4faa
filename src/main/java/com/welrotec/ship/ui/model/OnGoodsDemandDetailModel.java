/*
 * Model contract for the goods demand detail looked up by did.
 */
package com.welrotec.ship.ui.model;

public interface OnGoodsDemandDetailModel {
    void GoodsDemandDetail(String did, OnSuccessListener listener);
}
