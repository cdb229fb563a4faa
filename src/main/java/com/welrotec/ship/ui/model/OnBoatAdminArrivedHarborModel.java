/*
 * Boat administrator variant of marking order oid as arrived at harbor.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatAdminArrivedHarborModel {
    void BoatAdminArrivedHarbor(String oid, OnSuccessListener listener);
}
