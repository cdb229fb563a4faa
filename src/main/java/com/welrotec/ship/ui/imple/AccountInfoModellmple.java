/*
 * Posts to ACCOUNT_INFO with no parameters, tagged 账户信息, and hands the reply to the listener.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAccountInfoModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class AccountInfoModellmple implements OnAccountInfoModel {
    @Override
    public void AccountInfo(OnSuccessListener listener) {
        Requests.post(HttpConstants.ACCOUNT_INFO, "账户信息", listener);
    }
}
