package com.welrotec.ship.ui.model;

/**
 *主动找船单列表
 */
public interface OnReactiveFindBoatListModel {
    /**
     * Filters by loading and discharge harbor; start is the paging offset.
     */
    void ReactiveFindBoatList(String loadharbor,String discharge,int start, OnSuccessListener onSuccessListener);
}
