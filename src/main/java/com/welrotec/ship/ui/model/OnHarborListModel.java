package com.welrotec.ship.ui.model;

/**
 * Harbor list filtered by keyword and int status, without paging.
 */
public interface OnHarborListModel {
    void harborlist(String key, int status, OnSuccessListener listener);
}
