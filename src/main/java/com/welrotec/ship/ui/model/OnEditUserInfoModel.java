package com.welrotec.ship.ui.model;

/**
 * Avatar is passed here as a String, not as an ImageView.
 */
public interface OnEditUserInfoModel {
    void EditUserInfo(String avatar, String truename, String gender, String address, String companyname, String taxno, String detailAddress, String bankaccount, OnSuccessListener listener);
}
