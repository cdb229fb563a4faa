/*
 * Member-side addition of a boat administrator from account, password and mobile.
 */
package com.welrotec.ship.ui.model;

public interface OnMemberAddBoatAdminModel {
    void MemberAddBoatAdmin(String account, String password, String mobile, OnSuccessListener listener);
}
