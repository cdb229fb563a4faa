/*
 * Loads one page of harbors; pagesize is already text, while pageindex is converted.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnHarborListModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class HarborListModellmple implements OnHarborListModel {
    @Override
    public void harborlist(String pagesize, int pageindex, OnSuccessListener listener) {
        // The reply and a failure both come back tagged with this label.
        Requests.post(HttpConstants.HARBOR_LIST, "港口列表", listener, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
