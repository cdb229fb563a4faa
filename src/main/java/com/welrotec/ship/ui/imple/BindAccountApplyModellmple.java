/*
 * Applies to bind an account by posting account, realname and categoryid to BIND_ACCOUNT_APPLY.
 */
package com.welrotec.ship.ui.imple;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnBindAccountApplyModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

public class BindAccountApplyModellmple implements OnBindAccountApplyModel {
    @Override
    public void BindAccountApply(String account, String realname, String categoryid, OnSuccessListener listener) {
        // categoryid is forwarded as a string, and this class decides nothing about which category
        // it names.
        Requests.post(HttpConstants.BIND_ACCOUNT_APPLY, "绑定账户申请", listener, "account", account, "realname", realname, "categoryid", categoryid);
    }
}
