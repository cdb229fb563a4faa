/*
 * Ship-manager variant of the check-harbor request: oid, weight and remark go to
 * BOAT_ADMIN_ADD_CHECK_HARBOR.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBoatAdminAddCheckHarborModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BoatAdminAddCheckHarborModellmple implements OnBoatAdminAddCheckHarborModel {
    @Override
    public void BoatAdminAddCheckHarbor(String oid, String weight, String remark, OnSuccessListener listener) {
        // The keys and label are the same as in AddCheckHarborModellmple and only the endpoint
        // differs, so the two are told apart by endpoint alone.
        Requests.post(HttpConstants.BOAT_ADMIN_ADD_CHECK_HARBOR, "发起验港", listener, "oid", oid, "weight", weight, "remark", remark);
    }
}
