/*
 * Model contract for ignoring a find-goods bid, given did and bid.
 */
package com.welrotec.ship.ui.model;

public interface OnIgnoreFindGoodsBidModel {
    void IgnoreFindGoodsBid(String did, String bid, OnSuccessListener listener);
}
