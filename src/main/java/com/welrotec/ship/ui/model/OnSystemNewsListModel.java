package com.welrotec.ship.ui.model;

/**
 * 系统消息列表
 */
public interface OnSystemNewsListModel {
    /**
     * Page size plus page index, the same paging pattern as the other list models.
     */
    void SystemNewsList(String pagesize,int pageindex, OnSuccessListener onSuccessListener);
}
