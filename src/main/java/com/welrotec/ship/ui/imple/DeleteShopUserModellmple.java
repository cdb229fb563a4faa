/*
 * Deletes one or more shop employees in a single request to DELETE_SHOP_USER.
 */
package com.welrotec.ship.ui.imple;

import android.text.TextUtils;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnDeleteShopUserModel;
import com.welrotec.ship.ui.model.OnSuccessListener;

import java.util.List;

public class DeleteShopUserModellmple implements OnDeleteShopUserModel {
    /** The ids go as one field, joined with commas. */
    @Override
    public void deleteshopuser(List<String> shopuid, OnSuccessListener listener) {
        // For example, ["7","9"] is posted as "7,9". A null list makes TextUtils.join throw before
        // any request is made.
        Requests.post(HttpConstants.DELETE_SHOP_USER, "删除门店员工", listener, "shopuid", TextUtils.join(",", shopuid));
    }
}
