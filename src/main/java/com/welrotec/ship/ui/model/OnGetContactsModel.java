/*
 * Fetches contacts; it takes no parameters beyond the OnSuccessListener.
 */
package com.welrotec.ship.ui.model;

public interface OnGetContactsModel {
    void GetContacts(OnSuccessListener listener);
}
