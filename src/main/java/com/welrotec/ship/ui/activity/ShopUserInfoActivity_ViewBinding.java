/*
 * Binds the ten @BindView fields of ShopUserInfoActivity to views found by id under the given
 * root, and unbind sets the same fields back to null so the activity stops holding those views.
 * The constructor runs once, on the UI thread, when binding happens. unbind may run only once
 * afterwards, since it clears target and any later call finds null and throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class ShopUserInfoActivity_ViewBinding<T extends ShopUserInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopUserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this fixed order, and each one fails immediately, naming the quoted field, if
    // its id is missing from the layout or the view is not of the requested class, so a layout
    // edit that drops any of these ids breaks the screen at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mShopuserinfoUserName = Utils.findRequiredViewAsType(source, R.id.shopuserinfo_userName, "field 'mShopuserinfoUserName'", TextView.class);
    target.mShopuserinfoUserPhoto = Utils.findRequiredViewAsType(source, R.id.shopuserinfo_userPhoto, "field 'mShopuserinfoUserPhoto'", ImageView.class);
    target.mShopuserinfoUserSex = Utils.findRequiredViewAsType(source, R.id.shopuserinfo_userSex, "field 'mShopuserinfoUserSex'", TextView.class);
    target.mShopuserinfoUserAge = Utils.findRequiredViewAsType(source, R.id.shopuserinfo_userAge, "field 'mShopuserinfoUserAge'", TextView.class);
    target.mShopuserinfoUserAdmin = Utils.findRequiredViewAsType(source, R.id.shopuserinfo_userAdmin, "field 'mShopuserinfoUserAdmin'", TextView.class);
    target.mShopuserinfoUserPassword = Utils.findRequiredViewAsType(source, R.id.shopuserinfo_userPassword, "field 'mShopuserinfoUserPassword'", TextView.class);
    target.mShopuserinfoUserCodeIv = Utils.findRequiredViewAsType(source, R.id.shopuserinfo_userCodeIv, "field 'mShopuserinfoUserCodeIv'", ImageView.class);
    target.mShopuserinfoUserMoney = Utils.findRequiredViewAsType(source, R.id.shopuserinfo_userMoney, "field 'mShopuserinfoUserMoney'", RelativeLayout.class);
    target.mShopuserinfoUserEdit = Utils.findRequiredViewAsType(source, R.id.shopuserinfo_userEdit, "field 'mShopuserinfoUserEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mShopuserinfoUserName = null;
    target.mShopuserinfoUserPhoto = null;
    target.mShopuserinfoUserSex = null;
    target.mShopuserinfoUserAge = null;
    target.mShopuserinfoUserAdmin = null;
    target.mShopuserinfoUserPassword = null;
    target.mShopuserinfoUserCodeIv = null;
    target.mShopuserinfoUserMoney = null;
    target.mShopuserinfoUserEdit = null;

    // Cleared last so the check above catches repeated calls.
    this.target = null;
  }
}
