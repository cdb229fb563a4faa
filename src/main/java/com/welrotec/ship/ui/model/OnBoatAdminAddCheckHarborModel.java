package com.welrotec.ship.ui.model;

/**
 * Boat administrator variant of recording an order's port check with the cargo weight and a remark.
 */
public interface OnBoatAdminAddCheckHarborModel {
    void BoatAdminAddCheckHarbor(String oid, String weight, String remark, OnSuccessListener listener);
}
