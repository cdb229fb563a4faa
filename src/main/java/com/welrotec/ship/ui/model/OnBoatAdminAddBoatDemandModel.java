package com.welrotec.ship.ui.model;

/**
 * Boat administrator variant of publishing a boat demand; takes only the harbor id for their ship.
 */
public interface OnBoatAdminAddBoatDemandModel {
    void BoatAdminAddBoatDemand(String harborid, OnSuccessListener listener);
}
