package com.welrotec.ship.ui.model;

/**
 * Distribution list paged by a String page, filtered by int status and city.
 */
public interface OnDistributionListModel {
    void DistributionList(String page, int status, String city, OnSuccessListener listener);
}
