package com.welrotec.ship.ui.model;

/**
 * Member-side edit of a boat administrator, with an extra othertip field.
 */
public interface OnMemberEditBoatAdminModel {
    void MemberEditBoatAdmin(String id, String username, String phone, String idcard, String othertip, OnSuccessListener listener);
}
