package com.welrotec.ship.ui.model;

/**
 * Evaluation list paged by a String page and filtered by int status.
 */
public interface OnEvaluationListModel {
    void EvaluationList(String page, int status, OnSuccessListener listener);
}
