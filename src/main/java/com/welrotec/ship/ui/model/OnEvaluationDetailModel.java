/*
 * Model contract for the evaluation detail looked up by oid.
 */
package com.welrotec.ship.ui.model;

public interface OnEvaluationDetailModel {
    void EvaluationDetail(String oid, OnSuccessListener listener);
}
