/*
 * Generated ButterKnife binder: the constructor assigns PayActivity's five annotated view fields
 * from the given root view, and unbind clears them again. findRequiredViewAsType throws when an id
 * is absent or its view has a different type, so the layout must contain all five.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mPayMoneyEt = Utils.findRequiredViewAsType(source, R.id.pay_money_et, "field 'mPayMoneyEt'", EditText.class);
    target.mPayZfbCb = Utils.findRequiredViewAsType(source, R.id.pay_zfb_cb, "field 'mPayZfbCb'", CheckBox.class);
    target.mPayXfCb = Utils.findRequiredViewAsType(source, R.id.pay_xf_cb, "field 'mPayXfCb'", CheckBox.class);
    target.mPayCommit = Utils.findRequiredViewAsType(source, R.id.pay_commit, "field 'mPayCommit'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mPayMoneyEt = null;
    target.mPayZfbCb = null;
    target.mPayXfCb = null;
    target.mPayCommit = null;

    this.target = null;
  }
}
