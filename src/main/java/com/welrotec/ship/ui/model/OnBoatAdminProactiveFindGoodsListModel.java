package com.welrotec.ship.ui.model;

/**
 * Boat administrator list of proactively found goods, paged by a String page.
 */
public interface OnBoatAdminProactiveFindGoodsListModel {
    void BoatAdminProactiveFindGoodsList(String id, String page, int status, OnSuccessListener listener);
}
