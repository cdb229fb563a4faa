/*
 * Loads one page of boats listed for the goods item gid.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnProactiveFindBoatListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ProactiveFindBoatListModellmple implements OnProactiveFindBoatListModel {
    @Override
    public void ProactiveFindBoatList(String gid, String pagesize, int pageindex, OnSuccessListener listener) {
        // gid leads the fields, then pagesize, then the pageindex converted to text.
        Requests.post(HttpConstants.PROACTIVE_FIND_BOAT_LIST, "我找船", listener, "gid", gid, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
