package com.welrotec.ship.ui.model;

/**
 * Captain order list; page is a String, status an int.
 */
public interface OnCaptainOrderListModel {
    void CaptainOrderList(String key, String page, int status, OnSuccessListener listener);
}
