/*
 * Publishes a cargo demand by posting nine form values to ADD_GOODS_DEMAND in one request; the
 * outcome goes to listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddGoodsDemandModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AddGoodsDemandModellmple implements OnAddGoodsDemandModel {
    @Override
    public void addgoodsdemand(String loadharbor, String discharge, String cargo, String weight, String loadborder, String accept_informal, String accept_time, String manning_cert_image, String find_boat, OnSuccessListener listener) {
        // Each key is spelled like its parameter, which keeps the long argument list and the
        // posted fields in step when one is added.
        Requests.post(HttpConstants.ADD_GOODS_DEMAND, "发布货运", listener, "loadharbor", loadharbor, "discharge", discharge, "cargo", cargo, "weight", weight, "loadborder", loadborder, "accept_informal", accept_informal, "accept_time", accept_time, "manning_cert_image", manning_cert_image, "find_boat", find_boat);
    }
}
