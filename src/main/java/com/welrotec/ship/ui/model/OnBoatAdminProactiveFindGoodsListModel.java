package com.welrotec.ship.ui.model;

/**
 * Boat administrator list of the quotes boat demand bid sent on cargo, by pagesize and pageindex.
 */
public interface OnBoatAdminProactiveFindGoodsListModel {
    void BoatAdminProactiveFindGoodsList(String bid, String pagesize, int pageindex, OnSuccessListener listener);
}
