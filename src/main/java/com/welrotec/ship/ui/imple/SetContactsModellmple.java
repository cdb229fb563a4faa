/*
 * Binds a contact by sending the name and mobile as form fields and reports the result through the
 * listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnSetContactsModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SetContactsModellmple implements OnSetContactsModel {
    @Override
    public void SetContacts(String name, String mobile, OnSuccessListener listener) {
        Requests.post(HttpConstants.SET_CONTACTS, "绑定联系人", listener, "name", name, "mobile", mobile);
    }
}
