package com.welrotec.ship.ui.model;

/**
 * 系统消息列表
 */
public interface OnSystemNewsListModel {
    /**
     * Key plus start offset, the same paging pattern as the other list models.
     */
    void SystemNewsList(String key,int start, OnSuccessListener onSuccessListener);
}
