package com.welrotec.ship.ui.model;

/**
 * Member's boat administrator list by keyword and int status, without paging.
 */
public interface OnMemberBoatAdminListModel {
    void MemberBoatAdminList(String key, int status, OnSuccessListener listener);
}
