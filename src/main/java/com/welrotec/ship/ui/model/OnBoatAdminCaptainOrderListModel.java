package com.welrotec.ship.ui.model;

/**
 * Page is passed as a String while status is an int.
 */
public interface OnBoatAdminCaptainOrderListModel {
    void BoatAdminCaptainOrderList(String keyword, String page, int status, OnSuccessListener listener);
}
