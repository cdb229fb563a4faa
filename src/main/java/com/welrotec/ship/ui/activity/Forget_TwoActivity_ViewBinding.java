/*
 * Connects the four view fields of a Forget_TwoActivity to the views in its layout and later
 * clears them again. The constructor looks each view up by id in source, and unbind nulls the same
 * fields and drops the target.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class Forget_TwoActivity_ViewBinding<T extends Forget_TwoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Forget_TwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another type, and the
    // quoted field name is used in the error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mForgotTwoPassword1 = Utils.findRequiredViewAsType(source, R.id.forgot_two_password_1, "field 'mForgotTwoPassword1'", EditText.class);
    target.mForgotTwoPassword2 = Utils.findRequiredViewAsType(source, R.id.forgot_two_password_2, "field 'mForgotTwoPassword2'", EditText.class);
    target.mForgotTwoSubmit = Utils.findRequiredViewAsType(source, R.id.forgot_two_submit, "field 'mForgotTwoSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mForgotTwoPassword1 = null;
    target.mForgotTwoPassword2 = null;
    target.mForgotTwoSubmit = null;

    this.target = null;
  }
}
