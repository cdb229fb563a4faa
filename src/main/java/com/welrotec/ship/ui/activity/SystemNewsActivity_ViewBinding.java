/*
 * Attaches the title bar, news list and swipe-to-refresh views from a SystemNewsActivity layout to
 * the activity's fields, and clears those fields again in unbind.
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

public class SystemNewsActivity_ViewBinding<T extends SystemNewsActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws with the quoted field name if the id is missing or the view is of another
   * type, so the layout must contain all three views.
   */
  @UiThread
  public SystemNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_recyclerView, "field 'mNewsRecyclerView'", RecyclerView.class);
    target.mNewsSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.news_swipeRefresh, "field 'mNewsSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Since target is set to null at the end, a second unbind call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mNewsRecyclerView = null;
    target.mNewsSwipeRefresh = null;

    this.target = null;
  }
}
