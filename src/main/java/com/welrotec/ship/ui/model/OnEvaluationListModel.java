package com.welrotec.ship.ui.model;

/**
 * The user's evaluation list, paged by pagesize and pageindex.
 */
public interface OnEvaluationListModel {
    void EvaluationList(String pagesize, int pageindex, OnSuccessListener listener);
}
