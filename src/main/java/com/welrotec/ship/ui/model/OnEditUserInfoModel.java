/*
 * Edits the user profile: avatar, nickname, company, email, qq, wechat, address and contact.
 */
package com.welrotec.ship.ui.model;

public interface OnEditUserInfoModel {
    void EditUserInfo(String avatar, String nickname, String company, String email, String qq, String wechat, String address, String contact, OnSuccessListener listener);
}
