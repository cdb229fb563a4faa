/*
 * Boat demand list in one status, paged by a pagesize string and an int pageindex.
 */
package com.welrotec.ship.ui.model;

public interface OnBoatDemandListModel {
    void boatdemandlist(String status, String pagesize, int pageindex, OnSuccessListener listener);
}
