/*
 * Fetches the share info with a POST that has no fields, so only the token Requests adds goes with
 * it.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnShareInfoModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class ShareInfoModellmple implements OnShareInfoModel {
    @Override
    public void ShareInfo(OnSuccessListener onSuccessListener) {
        Requests.post(HttpConstants.SHARE_INFO, "分享信息", onSuccessListener);
    }
}
