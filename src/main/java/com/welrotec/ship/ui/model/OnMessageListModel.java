package com.welrotec.ship.ui.model;

/**
 * Message list paged by a String page and filtered by int status.
 */
public interface OnMessageListModel {
    void MessageList(String page, int status, OnSuccessListener listener);
}
