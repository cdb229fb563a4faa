/*
 * Model contract for deleting the boat identified by bid.
 */
package com.welrotec.ship.ui.model;

public interface OnDeleteBoatModel {
    void DeleteBoat(String bid, OnSuccessListener listener);
}
