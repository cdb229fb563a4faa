/*
 * Boat administrator cancel of a demand; it takes no id, only the listener.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatAdminCancelDemandModel {
    void BoatAdminCancelDemand(OnSuccessListener listener);
}
