/*
 * Declares fetching user share info; the result callback is its only input.
 */
package com.welrotec.ship.ui.model;

/**
 * 用户分享
 */
public interface OnShareInfoModel {
    void ShareInfo(OnSuccessListener onSuccessListener);
}
