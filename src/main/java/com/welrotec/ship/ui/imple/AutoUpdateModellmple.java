/*
 * Asks AUTO_UPDATE about a newer release, sending the current version and apptype.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAutoUpdateModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AutoUpdateModellmple implements OnAutoUpdateModel {
    @Override
    public void AutoUpdate(String version, String apptype, OnSuccessListener listener) {
        // Both values are sent as given strings, and no version comparison happens in this class.
        Requests.post(HttpConstants.AUTO_UPDATE, "版本更新", listener, "version", version, "apptype", apptype);
    }
}
