/*
 * Connects WithdrawInfoParticularsActivity to its layout. The constructor finds the title bar, the
 * text fields, the progress icon and the connector view in the root view and assigns them to the
 * activity's fields. unbind sets every one of them back to null. Each field assigned here needs a
 * matching line in unbind, or the activity keeps a reference after unbinding.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class WithdrawInfoParticularsActivity_ViewBinding<T extends WithdrawInfoParticularsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WithdrawInfoParticularsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails at once when the id is absent or the view is of another class,
    // and the field name appears in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mWithdrawinfoparticularsMoney = Utils.findRequiredViewAsType(source, R.id.withdrawinfoparticulars_money, "field 'mWithdrawinfoparticularsMoney'", TextView.class);
    target.mWithdrawinfoparticularsStates = Utils.findRequiredViewAsType(source, R.id.withdrawinfoparticulars_states, "field 'mWithdrawinfoparticularsStates'", TextView.class);
    target.mWithdrawinfoparticularsExplain = Utils.findRequiredViewAsType(source, R.id.withdrawinfoparticulars_explain, "field 'mWithdrawinfoparticularsExplain'", TextView.class);
    target.mWithdrawinfoparticularsSerialNumber = Utils.findRequiredViewAsType(source, R.id.withdrawinfoparticulars_serial_number, "field 'mWithdrawinfoparticularsSerialNumber'", TextView.class);
    target.mWithdrawinfoparticularsNewTime = Utils.findRequiredViewAsType(source, R.id.withdrawinfoparticulars_new_time, "field 'mWithdrawinfoparticularsNewTime'", TextView.class);
    // The connector is stored as a plain View, so no type check is made for it.
    target.mProgressbarStatesView = Utils.findRequiredView(source, R.id.progressbar_states_view, "field 'mProgressbarStatesView'");
    target.mProgressbarStatesIv3 = Utils.findRequiredViewAsType(source, R.id.progressbar_states_iv_3, "field 'mProgressbarStatesIv3'", ImageView.class);
    target.mProgressbarStatesTime1 = Utils.findRequiredViewAsType(source, R.id.progressbar_states_time_1, "field 'mProgressbarStatesTime1'", TextView.class);
    target.mProgressbarStatesTime2 = Utils.findRequiredViewAsType(source, R.id.progressbar_states_time_2, "field 'mProgressbarStatesTime2'", TextView.class);
    target.mProgressbarStatesTv3 = Utils.findRequiredViewAsType(source, R.id.progressbar_states_tv_3, "field 'mProgressbarStatesTv3'", TextView.class);
    target.mProgressbarStatesTime3 = Utils.findRequiredViewAsType(source, R.id.progressbar_states_time_3, "field 'mProgressbarStatesTime3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mWithdrawinfoparticularsMoney = null;
    target.mWithdrawinfoparticularsStates = null;
    target.mWithdrawinfoparticularsExplain = null;
    target.mWithdrawinfoparticularsSerialNumber = null;
    target.mWithdrawinfoparticularsNewTime = null;
    target.mProgressbarStatesView = null;
    target.mProgressbarStatesIv3 = null;
    target.mProgressbarStatesTime1 = null;
    target.mProgressbarStatesTime2 = null;
    target.mProgressbarStatesTv3 = null;
    target.mProgressbarStatesTime3 = null;

    // Clearing the target last is what makes the null check above reject any later unbind.
    this.target = null;
  }
}
