/*
 * Binds MyShopActivity's view fields to the views of an inflated layout and clears them again. The
 * constructor finds each id in the source view, checks its type and assigns it to the matching
 * field, so the activity can use its fields as soon as it is constructed. unbind() sets every
 * field back to null and drops the target, so a second call fails.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * The type parameter lets the binding serve MyShopActivity or any subclass, setting the fields it
 * inherits.
 */
public class MyShopActivity_ViewBinding<T extends MyShopActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyShopActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout or has the wrong view type,
    // construction fails with an exception that uses the quoted field description, instead of
    // leaving a null field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mMyShopStates1 = Utils.findRequiredViewAsType(source, R.id.my_shop_states_1, "field 'mMyShopStates1'", RelativeLayout.class);
    target.mMyShopStates3 = Utils.findRequiredViewAsType(source, R.id.my_shop_states_3, "field 'mMyShopStates3'", ScrollView.class);
    target.mMyShopStates2 = Utils.findRequiredViewAsType(source, R.id.my_shop_states_2, "field 'mMyShopStates2'", ScrollView.class);
    target.mMyShopStates22 = Utils.findRequiredViewAsType(source, R.id.my_shop_states_2_2, "field 'mMyShopStates22'", LinearLayout.class);
    target.mMyShopStates1ApplyBtn = Utils.findRequiredViewAsType(source, R.id.my_shop_states_1_apply_btn, "field 'mMyShopStates1ApplyBtn'", Button.class);
    target.mMyShopStates22Cancel = Utils.findRequiredViewAsType(source, R.id.my_shop_states_2_2_cancel, "field 'mMyShopStates22Cancel'", Button.class);
    target.mMyShopStates22Commit = Utils.findRequiredViewAsType(source, R.id.my_shop_states_2_2_commit, "field 'mMyShopStates22Commit'", Button.class);
    target.mMyShopImageview1 = Utils.findRequiredViewAsType(source, R.id.my_shop_imageview_1, "field 'mMyShopImageview1'", ImageView.class);
    target.mMyShopImageview2 = Utils.findRequiredViewAsType(source, R.id.my_shop_imageview_2, "field 'mMyShopImageview2'", ImageView.class);
    target.mMyShopImageview3 = Utils.findRequiredViewAsType(source, R.id.my_shop_imageview_3, "field 'mMyShopImageview3'", ImageView.class);
    target.mMyShopName = Utils.findRequiredViewAsType(source, R.id.my_shop_name, "field 'mMyShopName'", TextView.class);
    target.mMyShopId = Utils.findRequiredViewAsType(source, R.id.my_shop_id, "field 'mMyShopId'", TextView.class);
    target.mMyShopAddress1 = Utils.findRequiredViewAsType(source, R.id.my_shop_address_1, "field 'mMyShopAddress1'", TextView.class);
    target.mMyShopAddress2 = Utils.findRequiredViewAsType(source, R.id.my_shop_address_2, "field 'mMyShopAddress2'", TextView.class);
    target.mMyShopPeopleName = Utils.findRequiredViewAsType(source, R.id.my_shop_people_name, "field 'mMyShopPeopleName'", TextView.class);
    target.mMyShopPeopleNumber = Utils.findRequiredViewAsType(source, R.id.my_shop_people_number, "field 'mMyShopPeopleNumber'", TextView.class);
    target.mMyShopPeople = Utils.findRequiredViewAsType(source, R.id.my_shop_people, "field 'mMyShopPeople'", TextView.class);
    target.mMyShopMobile = Utils.findRequiredViewAsType(source, R.id.my_shop_mobile, "field 'mMyShopMobile'", TextView.class);
    target.mMyShopMessage = Utils.findRequiredViewAsType(source, R.id.my_shop_message, "field 'mMyShopMessage'", TextView.class);
    target.mMyShopName3 = Utils.findRequiredViewAsType(source, R.id.my_shop_name_3, "field 'mMyShopName3'", TextView.class);
    target.mMyShopId3 = Utils.findRequiredViewAsType(source, R.id.my_shop_id_3, "field 'mMyShopId3'", TextView.class);
    target.mMyShopAddress13 = Utils.findRequiredViewAsType(source, R.id.my_shop_address_1_3, "field 'mMyShopAddress13'", TextView.class);
    target.mMyShopAddress23 = Utils.findRequiredViewAsType(source, R.id.my_shop_address_2_3, "field 'mMyShopAddress23'", TextView.class);
    target.mMyShopMyName3 = Utils.findRequiredViewAsType(source, R.id.my_shop_my_name_3, "field 'mMyShopMyName3'", TextView.class);
    target.mMyShopMyIdname3 = Utils.findRequiredViewAsType(source, R.id.my_shop_my_idname_3, "field 'mMyShopMyIdname3'", TextView.class);
    target.mMyShopPeopleName3 = Utils.findRequiredViewAsType(source, R.id.my_shop_people_name_3, "field 'mMyShopPeopleName3'", TextView.class);
    target.mMyShopPeopleMoble3 = Utils.findRequiredViewAsType(source, R.id.my_shop_people_moble_3, "field 'mMyShopPeopleMoble3'", TextView.class);
    target.mMyShopMessage3 = Utils.findRequiredViewAsType(source, R.id.my_shop_message_3, "field 'mMyShopMessage3'", TextView.class);
    target.mMyShopPersonnel3 = Utils.findRequiredViewAsType(source, R.id.my_shop_personnel_3, "field 'mMyShopPersonnel3'", RelativeLayout.class);
    target.mMyShopStates1Title = Utils.findRequiredViewAsType(source, R.id.my_shop_states_1_title, "field 'mMyShopStates1Title'", TextView.class);
    target.mMyShopStates1Message = Utils.findRequiredViewAsType(source, R.id.my_shop_states_1_message, "field 'mMyShopStates1Message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this throws instead of clearing again, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field releases the activity's references to the views, so the views can be
    // freed after the screen is gone.
    target.mTitle = null;
    target.mMyShopStates1 = null;
    target.mMyShopStates3 = null;
    target.mMyShopStates2 = null;
    target.mMyShopStates22 = null;
    target.mMyShopStates1ApplyBtn = null;
    target.mMyShopStates22Cancel = null;
    target.mMyShopStates22Commit = null;
    target.mMyShopImageview1 = null;
    target.mMyShopImageview2 = null;
    target.mMyShopImageview3 = null;
    target.mMyShopName = null;
    target.mMyShopId = null;
    target.mMyShopAddress1 = null;
    target.mMyShopAddress2 = null;
    target.mMyShopPeopleName = null;
    target.mMyShopPeopleNumber = null;
    target.mMyShopPeople = null;
    target.mMyShopMobile = null;
    target.mMyShopMessage = null;
    target.mMyShopName3 = null;
    target.mMyShopId3 = null;
    target.mMyShopAddress13 = null;
    target.mMyShopAddress23 = null;
    target.mMyShopMyName3 = null;
    target.mMyShopMyIdname3 = null;
    target.mMyShopPeopleName3 = null;
    target.mMyShopPeopleMoble3 = null;
    target.mMyShopMessage3 = null;
    target.mMyShopPersonnel3 = null;
    target.mMyShopStates1Title = null;
    target.mMyShopStates1Message = null;

    // Clearing the target is what makes a repeated unbind() call reach the exception above.
    this.target = null;
  }
}
