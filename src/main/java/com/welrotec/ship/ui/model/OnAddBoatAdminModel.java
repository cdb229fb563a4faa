package com.welrotec.ship.ui.model;

/**
 * Model contract for adding a boat administrator from name, phone and identity card number.
 */
public interface OnAddBoatAdminModel {
    void addboatadmin(String username, String phone, String idcard, OnSuccessListener listener);
}
