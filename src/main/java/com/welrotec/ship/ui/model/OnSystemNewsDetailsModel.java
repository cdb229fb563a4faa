package com.welrotec.ship.ui.model;

/**
 * 系统消息详情
 */
public interface OnSystemNewsDetailsModel {
    /**
     * The oid identifies one message from the system news list.
     */
    void SystemNewsDetails(String oid, OnSuccessListener onSuccessListener);
}
