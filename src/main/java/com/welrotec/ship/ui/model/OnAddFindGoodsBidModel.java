package com.welrotec.ship.ui.model;

/**
 * Model contract for quoting a freight price on cargo demand gid from the user's boat demand bid.
 */
public interface OnAddFindGoodsBidModel {
    void AddFindGoodsBid(String gid, String bid, String freight, OnSuccessListener listener);
}
