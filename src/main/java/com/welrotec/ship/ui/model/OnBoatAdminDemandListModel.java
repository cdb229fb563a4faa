package com.welrotec.ship.ui.model;

/**
 * Here status is a String and page an int, the reverse of other list models.
 */
public interface OnBoatAdminDemandListModel {
    void oatAdminDemandList(String key, String status, int page, OnSuccessListener listener);
}
