/*
 * Loads one page of boat demands still being published for the harbor harborid.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnPublishingBoatListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class PublishingBoatListModellmple implements OnPublishingBoatListModel {
    @Override
    public void PublishingBoatList(String harborid, String pagesize, int pageindex, OnSuccessListener listener) {
        // harborid is sent first, then pagesize, then pageindex as text, so 3 becomes "3".
        Requests.post(HttpConstants.PUBLISHING_BOAT_LIST, "发布中的船运需求", listener, "harborid", harborid, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
