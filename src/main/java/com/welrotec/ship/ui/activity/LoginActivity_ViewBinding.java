/*
 * Follows ButterKnife's Unbinder pattern. The constructor looks up each view under source by its
 * id and writes it into the matching field of the target activity. unbind() sets those fields back
 * to null and drops the target.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;

/**
 * Binds the login screen's six views by id and clears them again on unbind.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.mCloseIv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    target.mForgotTv = Utils.findRequiredViewAsType(source, R.id.forgot_tv, "field 'mForgotTv'", TextView.class);
    target.mRegisterTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'mRegisterTv'", TextView.class);
    target.mPhoneEd = Utils.findRequiredViewAsType(source, R.id.phone_ed, "field 'mPhoneEd'", EditText.class);
    target.mPasswordEd = Utils.findRequiredViewAsType(source, R.id.password_ed, "field 'mPasswordEd'", EditText.class);
    target.mLogingBtn = Utils.findRequiredViewAsType(source, R.id.loging_btn, "field 'mLogingBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCloseIv = null;
    target.mForgotTv = null;
    target.mRegisterTv = null;
    target.mPhoneEd = null;
    target.mPasswordEd = null;
    target.mLogingBtn = null;

    // Clearing target last makes each binding good for a single unbind.
    this.target = null;
  }
}
