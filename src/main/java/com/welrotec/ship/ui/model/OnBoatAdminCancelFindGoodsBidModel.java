package com.welrotec.ship.ui.model;

/**
 * Boat administrator variant of withdrawing a goods bid within a period.
 */
public interface OnBoatAdminCancelFindGoodsBidModel {
    void BoatAdminCancelFindGoodsBid(String bidId, String periodId, OnSuccessListener listener);
}
