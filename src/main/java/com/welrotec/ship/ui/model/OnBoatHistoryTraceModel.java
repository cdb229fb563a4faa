package com.welrotec.ship.ui.model;

/**
 * Model contract for a ship's track by MMSI over a period: 1 the last day, 2 the last week.
 */
public interface OnBoatHistoryTraceModel {
    void BoatHistoryTrace(String shipid, String period, OnSuccessListener listener);
}
