package com.welrotec.ship.ui.model;

/**
 *发布的找船单列表
 */
public interface OnPublishingBoatListModel {
    /**
     * harborid narrows the list to one harbor; pageindex is the page the caller advances each time.
     */
    void PublishingBoatList(String harborid,String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
