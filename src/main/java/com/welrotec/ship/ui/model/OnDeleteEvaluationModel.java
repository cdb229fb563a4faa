/*
 * Model contract for deleting the evaluation keyed by oid.
 */
package com.welrotec.ship.ui.model;

public interface OnDeleteEvaluationModel {
    void DeleteEvaluation(String oid, OnSuccessListener listener);
}
