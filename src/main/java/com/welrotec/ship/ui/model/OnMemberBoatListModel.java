package com.welrotec.ship.ui.model;

/**
 * Member's boat list paged by a String page and filtered by int status.
 */
public interface OnMemberBoatListModel {
    void MemberBoatList(String key, String page, int status, OnSuccessListener listener);
}
