/*
 * Deletes the boat admins named by adminids, a single string sent unchanged as one field.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnMemberDeleteBoatAdminModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MemberDeleteBoatAdminModellmple implements OnMemberDeleteBoatAdminModel {
    @Override
    public void MemberDeleteBoatAdmin(String adminids, OnSuccessListener listener) {
        // On failure the listener sees only the label.
        Requests.post(HttpConstants.MEMBER_DELETE_BOAT_ADMIN, "账户删除船管", listener, "adminids", adminids);
    }
}
