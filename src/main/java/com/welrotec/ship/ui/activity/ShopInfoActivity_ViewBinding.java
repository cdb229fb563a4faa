/*
 * Wires the ShopInfoActivity layout to its view fields: the constructor looks up each view once by
 * id under the given root and stores it on the activity, and unbind later clears every one of
 * those fields. The two calls are meant to pair, one bind and then one unbind, and a second unbind
 * throws because the target reference is already gone.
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

public class ShopInfoActivity_ViewBinding<T extends ShopInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required variant, so binding fails at once if the layout
    // lacks the id or the view has a different type; the quoted field name is what appears in that
    // error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mShopInfoImage = Utils.findRequiredViewAsType(source, R.id.shop_info_image, "field 'mShopInfoImage'", ImageView.class);
    target.mShopInfoName = Utils.findRequiredViewAsType(source, R.id.shop_info_name, "field 'mShopInfoName'", TextView.class);
    target.mShopInfoContact = Utils.findRequiredViewAsType(source, R.id.shop_info_contact, "field 'mShopInfoContact'", TextView.class);
    target.mShopInfoPhone = Utils.findRequiredViewAsType(source, R.id.shop_info_phone, "field 'mShopInfoPhone'", TextView.class);
    target.mShopInfoImageCode = Utils.findRequiredViewAsType(source, R.id.shop_info_image_code, "field 'mShopInfoImageCode'", ImageView.class);
    target.mShopInfoAddress = Utils.findRequiredViewAsType(source, R.id.shop_info_address, "field 'mShopInfoAddress'", TextView.class);
    target.mShopInfoMessage = Utils.findRequiredViewAsType(source, R.id.shop_info_message, "field 'mShopInfoMessage'", TextView.class);
    target.mShopInfoCommit = Utils.findRequiredViewAsType(source, R.id.shop_info_commit, "field 'mShopInfoCommit'", Button.class);
    target.mMapAddressRl = Utils.findRequiredViewAsType(source, R.id.map_address_rl, "field 'mMapAddressRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mShopInfoImage = null;
    target.mShopInfoName = null;
    target.mShopInfoContact = null;
    target.mShopInfoPhone = null;
    target.mShopInfoImageCode = null;
    target.mShopInfoAddress = null;
    target.mShopInfoMessage = null;
    target.mShopInfoCommit = null;
    target.mMapAddressRl = null;

    // Dropping the target last lets the null check above detect a second call.
    this.target = null;
  }
}
