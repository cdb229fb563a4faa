/*
 * Model contract for an AutoUpdate call made with version and apptype strings.
 */
package com.welrotec.ship.ui.model;

public interface OnAutoUpdateModel {
    void AutoUpdate(String version, String apptype, OnSuccessListener listener);
}
