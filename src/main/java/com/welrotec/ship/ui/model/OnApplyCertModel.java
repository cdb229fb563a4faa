package com.welrotec.ship.ui.model;

import android.widget.ImageView;

/**
 * Certification request; reports through UpSuccessListener and carries an ImageView alongside the
 * identity card, licence and company fields.
 */
public interface OnApplyCertModel {
    void applycert(String idcardno, String licenseno, String license_img, String idcard_positive_img, String idcard_opposite_img, String transport_img, String realname, String company, ImageView upImg, UpSuccessListener listener);
}
