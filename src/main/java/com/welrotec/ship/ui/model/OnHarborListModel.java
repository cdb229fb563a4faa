package com.welrotec.ship.ui.model;

/**
 * Harbor list, paged by pagesize and pageindex.
 */
public interface OnHarborListModel {
    void harborlist(String pagesize, int pageindex, OnSuccessListener listener);
}
