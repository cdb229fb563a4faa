/*
 * Model contract for cancelling the goods demand identified by gid.
 */
package com.welrotec.ship.ui.model;

public interface OnCancelGoodsDemandModel {
    void CancelGoodsDemand(String gid, OnSuccessListener listener);
}
