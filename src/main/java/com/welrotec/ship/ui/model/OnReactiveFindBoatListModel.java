package com.welrotec.ship.ui.model;

/**
 *主动找船单列表
 */
public interface OnReactiveFindBoatListModel {
    /**
     * Lists shippers' calls for boats offered to boat demand bid; pageindex picks the page.
     */
    void ReactiveFindBoatList(String bid,String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
