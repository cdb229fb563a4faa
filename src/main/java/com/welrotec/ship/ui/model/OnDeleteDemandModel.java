/*
 * Model contract for deleting the demand identified by did.
 */
package com.welrotec.ship.ui.model;

public interface OnDeleteDemandModel {
    void DeleteDemand(String did, OnSuccessListener listener);
}
