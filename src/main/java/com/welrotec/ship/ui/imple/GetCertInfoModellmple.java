/*
 * Fetches certification info with a POST that has no fields, so only the token Requests adds goes
 * with it.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnGetCertInfoModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class GetCertInfoModellmple implements OnGetCertInfoModel {
    @Override
    public void getcertinfo(OnSuccessListener listener) {
        Requests.post(HttpConstants.GET_CERT_INFO, "认证信息", listener);
    }
}
