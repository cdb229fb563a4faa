package com.welrotec.ship.ui.model;

/**
 * Boat administrator variant of publishing a boat demand; takes only the boat id.
 */
public interface OnBoatAdminAddBoatDemandModel {
    void BoatAdminAddBoatDemand(String boatId, OnSuccessListener listener);
}
