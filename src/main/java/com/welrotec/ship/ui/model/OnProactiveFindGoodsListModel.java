package com.welrotec.ship.ui.model;

/**
 * Proactive goods-finding list by keyword, String page and int status.
 */
public interface OnProactiveFindGoodsListModel {
    void ProactiveFindGoodsList(String key, String page, int status, OnSuccessListener listener);
}
