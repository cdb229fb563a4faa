package com.welrotec.ship.ui.model;

import android.widget.ImageView;

/**
 * Certification request; reports through UpSuccessListener and carries an ImageView alongside the
 * company fields.
 */
public interface OnApplyCertModel {
    void applycert(String province, String city, String area, String companyname, String taxno, String address, String bankaccount, String leader, ImageView avatar, UpSuccessListener listener);
}
