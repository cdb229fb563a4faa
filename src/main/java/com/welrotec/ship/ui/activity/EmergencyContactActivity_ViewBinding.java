/*
 * Assigns EmergencyContactActivity's title bar and two input fields from the source view, and sets
 * them to null on unbind.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class EmergencyContactActivity_ViewBinding<T extends EmergencyContactActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EmergencyContactActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another type, naming the
    // field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mEmergencyName = Utils.findRequiredViewAsType(source, R.id.emergency_name, "field 'mEmergencyName'", EditText.class);
    target.mEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.emergency_phone, "field 'mEmergencyPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once target has been cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mEmergencyName = null;
    target.mEmergencyPhone = null;

    this.target = null;
  }
}
