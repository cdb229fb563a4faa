/*
 * Deletes ship bid by posting it to DELETE_BOAT.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnDeleteBoatModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class DeleteBoatModellmple implements OnDeleteBoatModel {
    @Override
    public void DeleteBoat(String bid, OnSuccessListener listener) {
        // There is no confirmation step here; every call sends the request.
        Requests.post(HttpConstants.DELETE_BOAT, "删除船舶", listener, "bid", bid);
    }
}
