/*
 * Model contract for fetching account info, reported through an OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

public interface OnAccountInfoModel {
    void AccountInfo(OnSuccessListener listener);
}
