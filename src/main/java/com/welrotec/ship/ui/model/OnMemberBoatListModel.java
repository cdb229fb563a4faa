package com.welrotec.ship.ui.model;

/**
 * Member's boat list filtered by status (0 for all) and paged by pagesize and pageindex.
 */
public interface OnMemberBoatListModel {
    void MemberBoatList(String status, String pagesize, int pageindex, OnSuccessListener listener);
}
