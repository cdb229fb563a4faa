/*
 * Model contract for the finance record detail looked up by oid.
 */
package com.welrotec.ship.ui.model;

public interface OnFinanceRecordDetailModel {
    void FinanceRecordDetail(String oid, OnSuccessListener listener);
}
