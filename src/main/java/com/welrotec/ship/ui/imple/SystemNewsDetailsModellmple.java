/*
 * Posts a SYSTEM_NEWS_DETAILS request for the one item named by oid through Requests.post, with
 * the caller's OnSuccessListener handed over unchanged.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.model.OnSystemNewsDetailsModel;

public class SystemNewsDetailsModellmple implements OnSystemNewsDetailsModel {
    @Override
    public void SystemNewsDetails(String oid, OnSuccessListener onSuccessListener) {
        Requests.post(HttpConstants.SYSTEM_NEWS_DETAILS, "系统消息详情", onSuccessListener, "oid", oid);
    }
}
