/*
 * Connects WithdrawInfoActivity to its layout. The constructor finds the title bar, the record
 * list and the swipe-refresh container in the root view and stores them in the activity's fields.
 * unbind clears those fields again, and it works only once after construction.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class WithdrawInfoActivity_ViewBinding<T extends WithdrawInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WithdrawInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is of another
    // class, and the quoted field name appears in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mWithdrawRecyclerview = Utils.findRequiredViewAsType(source, R.id.withdraw_recyclerview, "field 'mWithdrawRecyclerview'", RecyclerView.class);
    target.mWithdrawSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.withdraw_SwipeRefresh, "field 'mWithdrawSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mWithdrawRecyclerview = null;
    target.mWithdrawSwipeRefresh = null;

    this.target = null;
  }
}
