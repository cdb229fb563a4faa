/*
 * Updates a shop employee by uploading shopuid and six profile fields with an ImageView to
 * EDIT_SHOP_USER.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnEditShopUserModel;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class EditShopUserModellmple implements OnEditShopUserModel {
    @Override
    public void EditShopUser(String shopuid, String username, String password, String account, String sex,
                             String birthday, String avatar, ImageView imageView, UpSuccessListener listener) {
        // shopuid names the employee, and the other keys equal the ones AddShopUserModellmple
        // sends, so one form can feed both calls.
        Requests.upload(HttpConstants.EDIT_SHOP_USER, "编辑门店员工", imageView, listener, "shopuid", shopuid,
                "username", username, "password", password, "account", account, "sex", sex,
                "birthday", birthday, "avatar", avatar);
    }
}
