/*
 * Model contract for submitting feedback content, reported through an OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

public interface OnAddFeedBackModel {
    void AddFeedBack(String content, OnSuccessListener listener);
}
