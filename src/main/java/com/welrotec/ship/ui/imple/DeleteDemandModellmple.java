/*
 * Deletes demand did by posting it to DELETE_DEMAND.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnDeleteDemandModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class DeleteDemandModellmple implements OnDeleteDemandModel {
    @Override
    public void DeleteDemand(String did, OnSuccessListener listener) {
        // The id key is did, the same key the demand detail models use.
        Requests.post(HttpConstants.DELETE_DEMAND, "删除需求", listener, "did", did);
    }
}
