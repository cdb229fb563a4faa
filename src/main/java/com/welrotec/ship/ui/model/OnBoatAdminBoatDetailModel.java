/*
 * Boat administrator's boat detail; it takes no id, only the OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatAdminBoatDetailModel {
    void BoatAdminBoatDetail(OnSuccessListener listener);
}
