package com.welrotec.ship.ui.model;

/**
 *发布的找船单列表
 */
public interface OnPublishingBoatListModel {
    /**
     * The start argument is the paging offset the caller advances for each further page.
     */
    void PublishingBoatList(String keyword,String key,int start, OnSuccessListener onSuccessListener);
}
