package com.welrotec.ship.ui.model;

/**
 * Boat administrator variant of withdrawing the quote (bid) that boat demand demandid sent.
 */
public interface OnBoatAdminCancelFindGoodsBidModel {
    void BoatAdminCancelFindGoodsBid(String demandid, String bid, OnSuccessListener listener);
}
