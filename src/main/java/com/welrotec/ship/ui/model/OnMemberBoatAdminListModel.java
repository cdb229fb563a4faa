package com.welrotec.ship.ui.model;

/**
 * Member's boat administrator list, paged by pagesize and pageindex.
 */
public interface OnMemberBoatAdminListModel {
    void MemberBoatAdminList(String pagesize, int pageindex, OnSuccessListener listener);
}
