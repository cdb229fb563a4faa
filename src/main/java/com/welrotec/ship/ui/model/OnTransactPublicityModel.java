package com.welrotec.ship.ui.model;

/**
 *撮合信息
 */
public interface OnTransactPublicityModel {
    /**
     * Page size plus page index, the same paging pattern as the other list models.
     */
    void transactpublicity(String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
