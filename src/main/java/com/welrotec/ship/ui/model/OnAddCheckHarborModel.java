package com.welrotec.ship.ui.model;

/**
 * Model contract for registering a harbor check for a boat over a given period.
 */
public interface OnAddCheckHarborModel {
    void AddCheckHarbor(String boatId, String harborId, String checkPeriod, OnSuccessListener listener);
}
