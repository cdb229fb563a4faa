/*
 * Posts a paged TRANSACT_PUBLICITY request through Requests.post and forwards the listener;
 * pageindex goes through String.valueOf because every parameter value here is a String, so 2 is
 * sent as "2".
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.model.OnTransactPublicityModel;

public class TransactPublicityModellmple implements OnTransactPublicityModel {
    @Override
    public void transactpublicity(String pagesize, int pageindex, OnSuccessListener onSuccessListener) {
        Requests.post(HttpConstants.TRANSACT_PUBLICITY, "交易公示", onSuccessListener, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
