/*
 * Binds the views of an add-personnel screen to fields of the target activity, then clears them
 * again later. The constructor looks up each view by resource ID under the given root view using
 * ButterKnife's required-view lookup. That lookup throws if a view is missing or has another type,
 * and otherwise assigns the view to the matching field. unbind nulls every field the constructor
 * set and then drops the target, so construction must come first and a second unbind throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class AddPersonnelActivity_ViewBinding<T extends AddPersonnelActivity> implements Unbinder {
  /**
   * Set only between construction and unbind; unbind reads null here as the sign that it already
   * ran.
   */
  protected T target;

  @UiThread
  public AddPersonnelActivity_ViewBinding(T target, View source) {
    // Stored before the lookups so unbind can later reach the same object whose fields are filled
    // below.
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mAddPersonnelName = Utils.findRequiredViewAsType(source, R.id.add_personnel_name, "field 'mAddPersonnelName'", EditText.class);
    target.mAddPersonnelAccount = Utils.findRequiredViewAsType(source, R.id.add_personnel_account, "field 'mAddPersonnelAccount'", EditText.class);
    target.mAddPersonnelPassword = Utils.findRequiredViewAsType(source, R.id.add_personnel_password, "field 'mAddPersonnelPassword'", EditText.class);
    target.mAddPersonnelCommitBtn = Utils.findRequiredViewAsType(source, R.id.add_personnel_commit_btn, "field 'mAddPersonnelCommitBtn'", Button.class);
    target.mAddPersonnelCheckMan = Utils.findRequiredViewAsType(source, R.id.add_personnel_check_man, "field 'mAddPersonnelCheckMan'", CheckBox.class);
    target.mAddPersonnelCheckWoman = Utils.findRequiredViewAsType(source, R.id.add_personnel_check_woman, "field 'mAddPersonnelCheckWoman'", CheckBox.class);
    target.mAddPersonnelAge = Utils.findRequiredViewAsType(source, R.id.add_personnel_age, "field 'mAddPersonnelAge'", TextView.class);
    target.mAddPersonnelTime = Utils.findRequiredViewAsType(source, R.id.add_personnel_time, "field 'mAddPersonnelTime'", RelativeLayout.class);
    target.mAddPersonnelPhoto = Utils.findRequiredViewAsType(source, R.id.add_personnel_photo, "field 'mAddPersonnelPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind, because the last step of this method clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddPersonnelName = null;
    target.mAddPersonnelAccount = null;
    target.mAddPersonnelPassword = null;
    target.mAddPersonnelCommitBtn = null;
    target.mAddPersonnelCheckMan = null;
    target.mAddPersonnelCheckWoman = null;
    target.mAddPersonnelAge = null;
    target.mAddPersonnelTime = null;
    target.mAddPersonnelPhoto = null;

    // Clearing the target last lets the check above catch any later call.
    this.target = null;
  }
}
