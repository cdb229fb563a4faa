/*
 * Model contract for publishing a goods demand; every field, including accept_informal and
 * find_boat, travels as a String.
 */
package com.welrotec.ship.ui.model;

public interface OnAddGoodsDemandModel {
    void addgoodsdemand(String loadharbor, String discharge, String cargo, String weight, String loadborder, String accept_informal, String accept_time, String manning_cert_image, String find_boat, OnSuccessListener listener);
}
