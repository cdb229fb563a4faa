/*
 * Wires the account screen's views into a MyAccountActivity instance and clears them again. The
 * constructor looks up each view by resource id in the given root view and stores it, cast to the
 * expected widget class, in the matching field of the target. unbind later nulls those same fields
 * so the activity no longer holds the view tree. The constructor must run before those fields are
 * read, and unbind may run only once per binding.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;

public class MyAccountActivity_ViewBinding<T extends MyAccountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyAccountActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is absent from the layout or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.mTitleLeftIv = Utils.findRequiredViewAsType(source, R.id.title_left_iv, "field 'mTitleLeftIv'", ImageView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", TextView.class);
    target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'mAccountMoney'", TextView.class);
    target.mAccountMenu1Pay = Utils.findRequiredViewAsType(source, R.id.account_menu1_pay, "field 'mAccountMenu1Pay'", RelativeLayout.class);
    target.mAccountMenu1Withdrawto = Utils.findRequiredViewAsType(source, R.id.account_menu1_withdrawto, "field 'mAccountMenu1Withdrawto'", RelativeLayout.class);
    target.mAccountMenu1Change = Utils.findRequiredViewAsType(source, R.id.account_menu1_change, "field 'mAccountMenu1Change'", RelativeLayout.class);
    target.mAccountDistributeAmount = Utils.findRequiredViewAsType(source, R.id.account_distribute_amount, "field 'mAccountDistributeAmount'", TextView.class);
    target.mAccountMenu1ZfbStates = Utils.findRequiredViewAsType(source, R.id.account_menu1_zfb_states, "field 'mAccountMenu1ZfbStates'", TextView.class);
    target.mAccountMenu1Zfb = Utils.findRequiredViewAsType(source, R.id.account_menu1_zfb, "field 'mAccountMenu1Zfb'", RelativeLayout.class);
    target.mAccountMenu1Regulation = Utils.findRequiredViewAsType(source, R.id.account_menu1_regulation, "field 'mAccountMenu1Regulation'", TextView.class);
    target.mAccountMenu1PayPassword = Utils.findRequiredViewAsType(source, R.id.account_menu1_pay_password, "field 'mAccountMenu1PayPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line here.
    target.mTitleLeftIv = null;
    target.mTitleRightIv = null;
    target.mAccountMoney = null;
    target.mAccountMenu1Pay = null;
    target.mAccountMenu1Withdrawto = null;
    target.mAccountMenu1Change = null;
    target.mAccountDistributeAmount = null;
    target.mAccountMenu1ZfbStates = null;
    target.mAccountMenu1Zfb = null;
    target.mAccountMenu1Regulation = null;
    target.mAccountMenu1PayPassword = null;
  }
}
