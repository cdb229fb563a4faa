/*
 * Boat administrator variant of requoting a price on demandid for bid.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatAdminFindGoodsRequoteModel {
    void BoatAdminFindGoodsRequote(String demandid, String bid, String price, OnSuccessListener listener);
}
