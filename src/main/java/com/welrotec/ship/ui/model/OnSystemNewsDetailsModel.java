package com.welrotec.ship.ui.model;

/**
 * 系统消息详情
 */
public interface OnSystemNewsDetailsModel {
    /**
     * The nid identifies one message from the system news list.
     */
    void SystemNewsDetails(String nid, OnSuccessListener onSuccessListener);
}
