/*
 * Ties the views of a RechargeInfoParticularsActivity to its fields and clears them again. The
 * constructor looks up each view in source by id and stores it, typed as its field, in the
 * matching field of target. The quoted field name is used in the error raised when a view cannot
 * be found. unbind sets the same fields and then the stored target to null, so a second call
 * throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class RechargeInfoParticularsActivity_ViewBinding<T extends RechargeInfoParticularsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RechargeInfoParticularsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses the id from the matching @BindView, and the class argument gives the type
    // the field expects.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mRechargeinfoparticularsMoney = Utils.findRequiredViewAsType(source, R.id.rechargeinfoparticulars_money, "field 'mRechargeinfoparticularsMoney'", TextView.class);
    target.mRechargeinfoparticularsStates = Utils.findRequiredViewAsType(source, R.id.rechargeinfoparticulars_states, "field 'mRechargeinfoparticularsStates'", TextView.class);
    target.mRechargeinfoparticularsExplain = Utils.findRequiredViewAsType(source, R.id.rechargeinfoparticulars_explain, "field 'mRechargeinfoparticularsExplain'", TextView.class);
    target.mRechargeinfoparticularsSerialNumber = Utils.findRequiredViewAsType(source, R.id.rechargeinfoparticulars_serial_number, "field 'mRechargeinfoparticularsSerialNumber'", TextView.class);
    target.mRechargeinfoparticularsNewTime = Utils.findRequiredViewAsType(source, R.id.rechargeinfoparticulars_new_time, "field 'mRechargeinfoparticularsNewTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard makes a binding usable for
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mRechargeinfoparticularsMoney = null;
    target.mRechargeinfoparticularsStates = null;
    target.mRechargeinfoparticularsExplain = null;
    target.mRechargeinfoparticularsSerialNumber = null;
    target.mRechargeinfoparticularsNewTime = null;

    // Clearing target last marks the binding as spent, which is the state the guard above checks.
    this.target = null;
  }
}
