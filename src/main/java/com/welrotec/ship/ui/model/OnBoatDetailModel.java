/*
 * Model contract for the detail of the boat looked up by bid.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatDetailModel {
    void BoatDetail(String bid, OnSuccessListener listener);
}
