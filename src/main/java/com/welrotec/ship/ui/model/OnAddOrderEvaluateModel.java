/*
 * Model contract for submitting an evaluation from eid, week and comments.
 */
package com.welrotec.ship.ui.model;

public interface OnAddOrderEvaluateModel {
    void AddOrderEvaluate(String eid, String week, String comments, OnSuccessListener listener);
}
