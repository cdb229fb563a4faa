/*
 * Loads one page of the member's boats, filtered by status.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnMemberBoatListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class MemberBoatListModellmple implements OnMemberBoatListModel {
    @Override
    public void MemberBoatList(String status, String pagesize, int pageindex, OnSuccessListener listener) {
        // Three pairs follow the label: status, pagesize and the text form of pageindex.
        Requests.post(HttpConstants.MEMBER_BOAT_LIST, "我的船舶列表", listener,
                "status", status, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
