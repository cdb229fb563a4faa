/*
 * Adds a shop employee by uploading six text fields and an ImageView to ADD_SHOP_USER. It reports
 * through an UpSuccessListener rather than an OnSuccessListener.
 */
package com.welrotec.ship.ui.imple;

import android.widget.ImageView;

import com.welrotec.ship.api.HttpConstants;
import com.welrotec.ship.ui.model.OnAddShopUserModel;
import com.welrotec.ship.ui.model.UpSuccessListener;

public class AddShopUserModellmple implements OnAddShopUserModel {
    /**
     * AddShopUserPresenter names its arguments user_name, password, mobile, age, duties, head_image,
     * but its one caller passes the name, password, account, sex, birthday and photo: they are
     * posted under the names EditShopUserPresenter gives the same fields.
     */
    @Override
    public void addshopuser(String username, String password, String account, String sex, String birthday,
                            String avatar, ImageView imageView, UpSuccessListener listener) {
        // upload is used instead of post because an ImageView goes along with the fields.
        // EditShopUserModellmple sends these same six keys and puts shopuid in front.
        Requests.upload(HttpConstants.ADD_SHOP_USER, "添加门店员工", imageView, listener, "username", username,
                "password", password, "account", account, "sex", sex, "birthday", birthday, "avatar", avatar);
    }
}
