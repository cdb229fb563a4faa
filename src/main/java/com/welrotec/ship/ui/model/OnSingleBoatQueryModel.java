package com.welrotec.ship.ui.model;

/**
 * 单船查询
 */
public interface OnSingleBoatQueryModel {
    /**
     * The id selects the single boat to query; the result comes through the listener.
     */
    void SingleBoatQuery(String id ,OnSuccessListener onSuccessListener);
}
