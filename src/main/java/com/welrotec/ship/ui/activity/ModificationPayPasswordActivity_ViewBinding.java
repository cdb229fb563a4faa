/*
 * Connects a ModificationPayPasswordActivity to its title bar, phone and password inputs, get-code
 * text, commit button and pay_menu_1 row by id. unbind sets each of these fields to null again.
 * Every lookup is typed, so a missing id or a view of the wrong class makes the constructor throw
 * an IllegalStateException naming the field. That happens before the activity's initView can run
 * against a partly bound screen.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class ModificationPayPasswordActivity_ViewBinding<T extends ModificationPayPasswordActivity> implements Unbinder {
  /**
   * Holds the activity being bound. It is null once unbind has run.
   */
  protected T target;

  @UiThread
  public ModificationPayPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mPayPhone = Utils.findRequiredViewAsType(source, R.id.pay_phone, "field 'mPayPhone'", EditText.class);
    target.mPayGetCodeTv = Utils.findRequiredViewAsType(source, R.id.pay_get_code_tv, "field 'mPayGetCodeTv'", TextView.class);
    target.mPayPasswordEd1 = Utils.findRequiredViewAsType(source, R.id.pay_password_ed_1, "field 'mPayPasswordEd1'", EditText.class);
    target.mPayPasswordEd2 = Utils.findRequiredViewAsType(source, R.id.pay_password_ed_2, "field 'mPayPasswordEd2'", EditText.class);
    target.mPayPasswordCommit = Utils.findRequiredViewAsType(source, R.id.pay_password_commit, "field 'mPayPasswordCommit'", Button.class);
    target.mPayMenu1 = Utils.findRequiredViewAsType(source, R.id.pay_menu_1, "field 'mPayMenu1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mPayPhone = null;
    target.mPayGetCodeTv = null;
    target.mPayPasswordEd1 = null;
    target.mPayPasswordEd2 = null;
    target.mPayPasswordCommit = null;
    target.mPayMenu1 = null;

    // Clearing the reference makes the next unbind call fail the check above.
    this.target = null;
  }
}
