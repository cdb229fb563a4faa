/*
 * Model contract for deleting shop users, taking several shopuid values as a List.
 */
package com.welrotec.ship.ui.model;

import java.util.List;

public interface OnDeleteShopUserModel {
    void deleteshopuser(List<String> shopuid, OnSuccessListener listener);
}
