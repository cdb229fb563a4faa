package com.welrotec.ship.ui.model;

/**
 * Boat administrator list of shippers' calls for boats offered to boat demand bid, page by page.
 */
public interface OnBoatAdminReactiveFindBoatListModel {
    void BoatAdminReactiveFindBoatList(String bid, String pagesize, int pageindex, OnSuccessListener listener);
}
