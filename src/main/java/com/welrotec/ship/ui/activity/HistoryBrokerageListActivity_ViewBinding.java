/*
 * Binds the title bar, list and swipe-refresh views of HistoryBrokerageListActivity into its
 * fields by id. unbind clears them and the target and fails if called a second time.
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

public class HistoryBrokerageListActivity_ViewBinding<T extends HistoryBrokerageListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryBrokerageListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerView, "field 'mHistoryRecyclerView'", RecyclerView.class);
    // Each lookup throws if its id is missing from source or the view has another type.
    target.mHistorySwipeRefresh = Utils.findRequiredViewAsType(source, R.id.history_swipeRefresh, "field 'mHistorySwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mHistoryRecyclerView = null;
    target.mHistorySwipeRefresh = null;

    this.target = null;
  }
}
