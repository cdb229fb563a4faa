package com.welrotec.ship.ui.model;

/**
 * Boat administrator variant of ignoring a boat-finding bid within a period.
 */
public interface OnBoatAdminIgnoreFindBoatBidModel {
    void BoatAdminIgnoreFindBoatBid(String id, String periodId, OnSuccessListener listener);
}
