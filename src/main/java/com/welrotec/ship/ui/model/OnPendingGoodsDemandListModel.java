package com.welrotec.ship.ui.model;

/**
 * Pending goods demands paged by String page, with a String start and end range.
 */
public interface OnPendingGoodsDemandListModel {
    void pendinggoodsdemandlist(String page, int status, String start, String end, OnSuccessListener listener);
}
