/*
 * Loads one page of ships from BOAT_LIST.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatListModellmple implements OnBoatListModel {
    @Override
    public void boatlist(String pagesize, int pageindex, OnSuccessListener listener) {
        // Only paging is sent: pagesize as given and pageindex as text, so pagesize "10" with page
        // 1 posts "10" and "1".
        Requests.post(HttpConstants.BOAT_LIST, "船舶列表", listener, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
