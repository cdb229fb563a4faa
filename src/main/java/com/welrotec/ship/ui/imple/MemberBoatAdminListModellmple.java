/*
 * Loads one page of the account's boat admins.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnMemberBoatAdminListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MemberBoatAdminListModellmple implements OnMemberBoatAdminListModel {
    @Override
    public void MemberBoatAdminList(String pagesize, int pageindex, OnSuccessListener listener) {
        // pagesize is passed through as given and pageindex is converted to text, so page 1 is
        // sent as "1".
        Requests.post(HttpConstants.MEMBER_BOAT_ADMIN_LIST, "账户船管列表", listener,
                "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
