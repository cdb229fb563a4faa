package com.welrotec.ship.ui.model;

/**
 * Model contract for adding a boat administrator from a login account, password and mobile number.
 */
public interface OnAddBoatAdminModel {
    void addboatadmin(String account, String password, String mobile, OnSuccessListener listener);
}
