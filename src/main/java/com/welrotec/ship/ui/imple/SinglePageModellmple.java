/*
 * Posts a SINGLE_PAGE request keyed by code through Requests.post, passing the listener on
 * unchanged and doing nothing else.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnSinglePageModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class SinglePageModellmple implements OnSinglePageModel {
    @Override
    public void SinglePage(String code, OnSuccessListener listener) {
        Requests.post(HttpConstants.SINGLE_PAGE, "单页数据", listener, "code", code);
    }
}
