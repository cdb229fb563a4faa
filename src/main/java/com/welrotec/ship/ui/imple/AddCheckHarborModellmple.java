/*
 * Posts oid, weight and remark to ADD_CHECK_HARBOR through the shared Requests helper.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddCheckHarborModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddCheckHarborModellmple implements OnAddCheckHarborModel {
    @Override
    public void AddCheckHarbor(String oid, String weight, String remark, OnSuccessListener listener) {
        // Names and values alternate after the listener, so each name must sit directly before its
        // value.
        Requests.post(HttpConstants.ADD_CHECK_HARBOR, "发起验港", listener, "oid", oid, "weight", weight, "remark", remark);
    }
}
