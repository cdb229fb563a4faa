package com.welrotec.ship.ui.model;

/**
 * Message list, paged by pagesize and pageindex.
 */
public interface OnMessageListModel {
    void MessageList(String pagesize, int pageindex, OnSuccessListener listener);
}
