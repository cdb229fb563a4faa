/*
 * Posts a paged SYSTEM_NEWS_LIST request through Requests.post; pagesize is already text, while
 * the int pageindex is turned to text, so 1 is sent as "1".
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.model.OnSystemNewsListModel;

public class SystemNewsListModellmple implements OnSystemNewsListModel {
    @Override
    public void SystemNewsList(String pagesize, int pageindex, OnSuccessListener onSuccessListener) {
        Requests.post(HttpConstants.SYSTEM_NEWS_LIST, "汪汪快讯", onSuccessListener, "pagesize", pagesize, "pageindex", String.valueOf(pageindex));
    }
}
