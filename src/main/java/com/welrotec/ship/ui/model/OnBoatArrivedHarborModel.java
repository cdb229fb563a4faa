/*
 * Model contract for marking order oid as arrived at harbor.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatArrivedHarborModel {
    void BoatArrivedHarbor(String oid, OnSuccessListener listener);
}
