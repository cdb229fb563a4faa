/*
 * Model contract for requoting a price on demandid for bid.
 */
package com.welrotec.ship.ui.model;

public interface OnFindGoodsRequoteModel {
    void FindGoodsRequote(String demandid, String bid, String price, OnSuccessListener listener);
}
