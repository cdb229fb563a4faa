/*
 * Model contract for biddingboatadmin, which takes no parameters beyond an OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

public interface OnBiddingBoatAdminModel {
    void biddingboatadmin(OnSuccessListener listener);
}
