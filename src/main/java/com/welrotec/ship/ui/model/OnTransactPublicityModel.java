package com.welrotec.ship.ui.model;

/**
 *撮合信息
 */
public interface OnTransactPublicityModel {
    /**
     * Key plus start offset, the same paging pattern as the other list models.
     */
    void transactpublicity(String key,int start, OnSuccessListener onSuccessListener);
}
