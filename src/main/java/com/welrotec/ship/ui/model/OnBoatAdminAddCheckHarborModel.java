package com.welrotec.ship.ui.model;

/**
 * Boat administrator variant of registering a harbor check for a boat.
 */
public interface OnBoatAdminAddCheckHarborModel {
    void BoatAdminAddCheckHarbor(String boatId, String harborId, String time, OnSuccessListener listener);
}
