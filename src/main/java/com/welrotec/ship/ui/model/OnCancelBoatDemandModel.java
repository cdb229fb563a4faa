/*
 * Model contract for cancelling the boat demand identified by bid.
 */
package com.welrotec.ship.ui.model;

public interface OnCancelBoatDemandModel {
    void CancelBoatDemand(String bid, OnSuccessListener listener);
}
