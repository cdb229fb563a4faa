/*
 * Retrieves the bound contacts, and the only form value sent is the token Requests attaches when
 * one is stored.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnGetContactsModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GetContactsModellmple implements OnGetContactsModel {
    @Override
    public void GetContacts(OnSuccessListener listener) {
        Requests.post(HttpConstants.GET_CONTACTS, "获取联系人", listener);
    }
}
