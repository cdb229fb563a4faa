package com.welrotec.ship.ui.model;

/**
 * Member-side removal of boat administrators by id, several ids joined with commas.
 */
public interface OnMemberDeleteBoatAdminModel {
    void MemberDeleteBoatAdmin(String adminids, OnSuccessListener listener);
}
