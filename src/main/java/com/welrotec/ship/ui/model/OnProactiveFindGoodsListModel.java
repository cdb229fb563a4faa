package com.welrotec.ship.ui.model;

/**
 * Quotes that boat demand bid sent on cargo, paged by pagesize and pageindex.
 */
public interface OnProactiveFindGoodsListModel {
    void ProactiveFindGoodsList(String bid, String pagesize, int pageindex, OnSuccessListener listener);
}
