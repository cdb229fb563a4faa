/*
 * Attaches the title bar, the two method checkboxes, the amount input, the balance label and the
 * submit button from WithdrawActivity's layout to its fields, and nulls them again in unbind.
 * ButterKnife.bind in WithdrawActivity.onCreate locates this class, so the call must come after
 * setContentView.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder {
  protected T target;

  /**
   * The assignments below write straight into the activity's fields, so those fields must not be
   * private.
   */
  @UiThread
  public WithdrawActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is of another
    // type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mWithdrawZfbCb = Utils.findRequiredViewAsType(source, R.id.withdraw_zfb_cb, "field 'mWithdrawZfbCb'", CheckBox.class);
    target.mWithdrawXfCb = Utils.findRequiredViewAsType(source, R.id.withdraw_xf_cb, "field 'mWithdrawXfCb'", CheckBox.class);
    target.mWithdrawMoneyEt = Utils.findRequiredViewAsType(source, R.id.withdraw_money_et, "field 'mWithdrawMoneyEt'", EditText.class);
    target.mWithdrawMoneyTv = Utils.findRequiredViewAsType(source, R.id.withdraw_money_tv, "field 'mWithdrawMoneyTv'", TextView.class);
    target.mWithdrawCommit = Utils.findRequiredViewAsType(source, R.id.withdraw_commit, "field 'mWithdrawCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's view fields are null, so any use of them after unbind fails.
    target.mTitle = null;
    target.mWithdrawZfbCb = null;
    target.mWithdrawXfCb = null;
    target.mWithdrawMoneyEt = null;
    target.mWithdrawMoneyTv = null;
    target.mWithdrawCommit = null;

    this.target = null;
  }
}
