/*
 * Connects the view fields of a MyDatumActivity to views in its layout, and later disconnects
 * them. The constructor looks up each view by resource id under the given root view and stores it,
 * cast to the field's type, on the target activity. unbind sets the same fields back to null and
 * then drops the target. The calls must come in order: one construction, then at most one unbind,
 * because a second unbind throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class MyDatumActivity_ViewBinding<T extends MyDatumActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind nulls it, so its value shows whether
   * the bindings have already been cleared.
   */
  protected T target;

  /**
   * Runs on the main thread and needs all eighteen ids to exist under source. Each lookup is
   * required, so a missing id or a view of another type stops binding with an exception, and only
   * the fields before it get set.
   */
  @UiThread
  public MyDatumActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mPhoneIv = Utils.findRequiredViewAsType(source, R.id.phone_iv, "field 'mPhoneIv'", ImageView.class);
    target.mMyDatumPhotoRl = Utils.findRequiredViewAsType(source, R.id.my_datum_photo_rl, "field 'mMyDatumPhotoRl'", RelativeLayout.class);
    // This is the only TextView. Menu rows 2 to 7 each bind an EditText together with its
    // RelativeLayout, while rows 8 and 9 bind only a RelativeLayout.
    target.mMyDatumMenu2NameStates = Utils.findRequiredViewAsType(source, R.id.my_datum_menu2_name_states, "field 'mMyDatumMenu2NameStates'", TextView.class);
    target.mMyDatumMenu2Et = Utils.findRequiredViewAsType(source, R.id.my_datum_menu2_et, "field 'mMyDatumMenu2Et'", EditText.class);
    target.mMyDatumMenu2Rl = Utils.findRequiredViewAsType(source, R.id.my_datum_menu2_rl, "field 'mMyDatumMenu2Rl'", RelativeLayout.class);
    target.mMyDatumMenu3Et = Utils.findRequiredViewAsType(source, R.id.my_datum_menu3_et, "field 'mMyDatumMenu3Et'", EditText.class);
    target.mMyDatumMenu3Rl = Utils.findRequiredViewAsType(source, R.id.my_datum_menu3_rl, "field 'mMyDatumMenu3Rl'", RelativeLayout.class);
    target.mMyDatumMenu4Et = Utils.findRequiredViewAsType(source, R.id.my_datum_menu4_et, "field 'mMyDatumMenu4Et'", EditText.class);
    target.mMyDatumMenu4Rl = Utils.findRequiredViewAsType(source, R.id.my_datum_menu4_rl, "field 'mMyDatumMenu4Rl'", RelativeLayout.class);
    target.mMyDatumMenu5Et = Utils.findRequiredViewAsType(source, R.id.my_datum_menu5_et, "field 'mMyDatumMenu5Et'", EditText.class);
    target.mMyDatumMenu5Rl = Utils.findRequiredViewAsType(source, R.id.my_datum_menu5_rl, "field 'mMyDatumMenu5Rl'", RelativeLayout.class);
    target.mMyDatumMenu6Et = Utils.findRequiredViewAsType(source, R.id.my_datum_menu6_et, "field 'mMyDatumMenu6Et'", EditText.class);
    target.mMyDatumMenu6Rl = Utils.findRequiredViewAsType(source, R.id.my_datum_menu6_rl, "field 'mMyDatumMenu6Rl'", RelativeLayout.class);
    target.mMyDatumMenu7Et = Utils.findRequiredViewAsType(source, R.id.my_datum_menu7_et, "field 'mMyDatumMenu7Et'", EditText.class);
    target.mMyDatumMenu7Rl = Utils.findRequiredViewAsType(source, R.id.my_datum_menu7_rl, "field 'mMyDatumMenu7Rl'", RelativeLayout.class);
    target.mMyDatumMenu8Rl = Utils.findRequiredViewAsType(source, R.id.my_datum_menu8_rl, "field 'mMyDatumMenu8Rl'", RelativeLayout.class);
    target.mMyDatumMenu9Rl = Utils.findRequiredViewAsType(source, R.id.my_datum_menu9_rl, "field 'mMyDatumMenu9Rl'", RelativeLayout.class);
  }

  /**
   * Nulls each field that the constructor set, so those views are no longer held through the
   * activity's fields. Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mPhoneIv = null;
    target.mMyDatumPhotoRl = null;
    target.mMyDatumMenu2NameStates = null;
    target.mMyDatumMenu2Et = null;
    target.mMyDatumMenu2Rl = null;
    target.mMyDatumMenu3Et = null;
    target.mMyDatumMenu3Rl = null;
    target.mMyDatumMenu4Et = null;
    target.mMyDatumMenu4Rl = null;
    target.mMyDatumMenu5Et = null;
    target.mMyDatumMenu5Rl = null;
    target.mMyDatumMenu6Et = null;
    target.mMyDatumMenu6Rl = null;
    target.mMyDatumMenu7Et = null;
    target.mMyDatumMenu7Rl = null;
    target.mMyDatumMenu8Rl = null;
    target.mMyDatumMenu9Rl = null;

    // Clearing the reference is what makes the check above throw on any later call.
    this.target = null;
  }
}
