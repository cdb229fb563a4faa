package com.welrotec.ship.ui.model;

/**
 * Model contract for fetching a boat's track for the given date string.
 */
public interface OnBoatHistoryTraceModel {
    void BoatHistoryTrace(String boatId, String date, OnSuccessListener listener);
}
