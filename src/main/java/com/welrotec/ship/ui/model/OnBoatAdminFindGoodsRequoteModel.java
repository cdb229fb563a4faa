package com.welrotec.ship.ui.model;

/**
 * Boat administrator variant of re-quoting a price on a goods demand.
 */
public interface OnBoatAdminFindGoodsRequoteModel {
    void BoatAdminFindGoodsRequote(String demandId, String keyId, String price, OnSuccessListener listener);
}
