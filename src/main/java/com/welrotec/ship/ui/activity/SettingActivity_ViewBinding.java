/*
 * Fills and clears SettingActivity's bound view fields for ButterKnife, whose bind call in
 * onCreate builds this object with the activity and its content view. The constructor looks each
 * id up in that view and stores the result in the matching field, and unbind sets them back to
 * null. The activity's fields must stay visible to this package for these assignments to compile.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type, so the layout and the field types must match.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mSettingAboutRl = Utils.findRequiredViewAsType(source, R.id.setting_about_rl, "field 'mSettingAboutRl'", RelativeLayout.class);
    target.mSettingEmergencyContactRl = Utils.findRequiredViewAsType(source, R.id.setting_emergency_contact_rl, "field 'mSettingEmergencyContactRl'", RelativeLayout.class);
    target.mSettingExplainRl = Utils.findRequiredViewAsType(source, R.id.setting_explain_rl, "field 'mSettingExplainRl'", RelativeLayout.class);
    target.mSettingRegulationRl = Utils.findRequiredViewAsType(source, R.id.setting_regulation_rl, "field 'mSettingRegulationRl'", RelativeLayout.class);
    target.mSettingLegalProvisionRl = Utils.findRequiredViewAsType(source, R.id.setting_legal_provision_rl, "field 'mSettingLegalProvisionRl'", RelativeLayout.class);
    target.mSettingExitBtn = Utils.findRequiredViewAsType(source, R.id.setting_exit_btn, "field 'mSettingExitBtn'", Button.class);
    target.mSettingServiceRl = Utils.findRequiredViewAsType(source, R.id.setting_service_rl, "field 'mSettingServiceRl'", RelativeLayout.class);
    target.mSettingFeedbackRl = Utils.findRequiredViewAsType(source, R.id.setting_feedback_rl, "field 'mSettingFeedbackRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mSettingAboutRl = null;
    target.mSettingEmergencyContactRl = null;
    target.mSettingExplainRl = null;
    target.mSettingRegulationRl = null;
    target.mSettingLegalProvisionRl = null;
    target.mSettingExitBtn = null;
    target.mSettingServiceRl = null;
    target.mSettingFeedbackRl = null;

    // Dropping the reference lets the activity be collected and makes any later unbind throw.
    this.target = null;
  }
}
