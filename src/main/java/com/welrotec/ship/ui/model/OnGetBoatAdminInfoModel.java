/*
 * Fetches the boat administrator's info; it takes no id, only the OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

public interface OnGetBoatAdminInfoModel {
    void GetBoatAdminInfo(OnSuccessListener listener);
}
