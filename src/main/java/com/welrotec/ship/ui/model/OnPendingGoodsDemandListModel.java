package com.welrotec.ship.ui.model;

/**
 * Open goods demands paged by pagesize and pageindex, filtered by start harbor and a weight range.
 */
public interface OnPendingGoodsDemandListModel {
    void pendinggoodsdemandlist(String pagesize, int pageindex, String harborid, String weight, OnSuccessListener listener);
}
