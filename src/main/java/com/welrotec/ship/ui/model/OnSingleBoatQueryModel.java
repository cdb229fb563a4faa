package com.welrotec.ship.ui.model;

/**
 * 单船查询
 */
public interface OnSingleBoatQueryModel {
    /**
     * The shipid (MMSI) selects the boat to locate; the result comes through the listener.
     */
    void SingleBoatQuery(String shipid ,OnSuccessListener onSuccessListener);
}
