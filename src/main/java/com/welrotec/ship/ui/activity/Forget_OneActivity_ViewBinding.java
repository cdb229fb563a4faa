/*
 * Connects the five view fields of a Forget_OneActivity to the views in its layout and later
 * clears them again. The constructor looks each view up by id in source and casts it to the
 * field's type, and unbind nulls the same fields and drops the target.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class Forget_OneActivity_ViewBinding<T extends Forget_OneActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Forget_OneActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type, naming the
    // field in the message. Both the phone input and the code input are bound as EditText.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mForgotOnePhoneEt = Utils.findRequiredViewAsType(source, R.id.forgot_one_phone_et, "field 'mForgotOnePhoneEt'", EditText.class);
    target.mForgotOneGetCodeTv = Utils.findRequiredViewAsType(source, R.id.forgot_one_get_code_tv, "field 'mForgotOneGetCodeTv'", TextView.class);
    target.mForgotOneCodeTv = Utils.findRequiredViewAsType(source, R.id.forgot_one_code_tv, "field 'mForgotOneCodeTv'", EditText.class);
    target.mForgotOneNextBtn = Utils.findRequiredViewAsType(source, R.id.forgot_one_next_btn, "field 'mForgotOneNextBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mForgotOnePhoneEt = null;
    target.mForgotOneGetCodeTv = null;
    target.mForgotOneCodeTv = null;
    target.mForgotOneNextBtn = null;

    this.target = null;
  }
}
