package com.welrotec.ship.ui.model;

/**
 * Member-side removal of a boat administrator by id.
 */
public interface OnMemberDeleteBoatAdminModel {
    void MemberDeleteBoatAdmin(String id, OnSuccessListener listener);
}
