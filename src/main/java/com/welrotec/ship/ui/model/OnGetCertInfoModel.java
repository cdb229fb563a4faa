/*
 * Fetches certification info; it takes no parameters beyond the OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

public interface OnGetCertInfoModel {
    void getcertinfo(OnSuccessListener listener);
}
