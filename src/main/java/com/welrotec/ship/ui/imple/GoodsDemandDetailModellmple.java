/*
 * Asks for one goods demand's details by did and passes the reply body and label to the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnGoodsDemandDetailModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GoodsDemandDetailModellmple implements OnGoodsDemandDetailModel {
    @Override
    public void GoodsDemandDetail(String did, OnSuccessListener listener) {
        Requests.post(HttpConstants.GOODS_DEMAND_DETAIL, "货主需求详情", listener, "did", did);
    }
}
