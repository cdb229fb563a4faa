/*
 * Ties the seven views of a RegisterActivity to its fields and releases them. The constructor
 * finds each view in source by id and assigns it, typed as its field, to target. The quoted field
 * name is used in the error raised when a view is missing. unbind nulls those fields and then
 * target itself, so a second unbind throws IllegalStateException.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The ids match the @BindView annotations in RegisterActivity, and each class argument matches
    // the declared field type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mRegisterPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'mRegisterPhoneEt'", EditText.class);
    target.mRegisterGetCodeTv = Utils.findRequiredViewAsType(source, R.id.register_get_code_tv, "field 'mRegisterGetCodeTv'", TextView.class);
    target.mRegisterCodeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'mRegisterCodeEt'", EditText.class);
    target.mRegisterPasswordEd1 = Utils.findRequiredViewAsType(source, R.id.register_password_ed_1, "field 'mRegisterPasswordEd1'", EditText.class);
    target.mRegisterPasswordEd2 = Utils.findRequiredViewAsType(source, R.id.register_password_ed_2, "field 'mRegisterPasswordEd2'", EditText.class);
    target.mRegisterNextBtn = Utils.findRequiredViewAsType(source, R.id.register_next_btn, "field 'mRegisterNextBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mRegisterPhoneEt = null;
    target.mRegisterGetCodeTv = null;
    target.mRegisterCodeEt = null;
    target.mRegisterPasswordEd1 = null;
    target.mRegisterPasswordEd2 = null;
    target.mRegisterNextBtn = null;

    // Dropping target last leaves the binding spent, which the null check at the top of unbind
    // detects.
    this.target = null;
  }
}
