package com.welrotec.ship.ui.model;

/**
 * Model contract for recording an order's port check: the cargo weight weighed and a remark.
 */
public interface OnAddCheckHarborModel {
    void AddCheckHarbor(String oid, String weight, String remark, OnSuccessListener listener);
}
