package com.welrotec.ship.ui.model;

/**
 *个人中心网点配送员列表
 *
 */
public interface OnShopUserListModel {
    /**
     * 个人中心网点配送员列表
     *
     */
    void shopuserlist(String pagesize, int pageindex,OnSuccessListener onSuccessListener);
}
