package com.welrotec.ship.ui.model;

/**
 * Member-side edit of boat administrator adminid: mobile, login account, nickname and password.
 */
public interface OnMemberEditBoatAdminModel {
    void MemberEditBoatAdmin(String adminid, String mobile, String account, String nickname, String password, OnSuccessListener listener);
}
