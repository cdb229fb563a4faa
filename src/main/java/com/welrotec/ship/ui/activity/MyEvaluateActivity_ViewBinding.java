/*
 * Connects the title bar, list view and swipe-refresh layout of a MyEvaluateActivity to views
 * found by id under a root view, and unbind sets them back to null. All three ids are required, so
 * a missing view or a view of the wrong type makes binding fail with an exception. unbind may run
 * once, and a second call throws because the target has already been cleared.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.ItemEvaluateRemoveRecyclerView;

public class MyEvaluateActivity_ViewBinding<T extends MyEvaluateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyEvaluateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mMyEvaluateRefreshView = Utils.findRequiredViewAsType(source, R.id.my_evaluate_refresh_view, "field 'mMyEvaluateRefreshView'", ItemEvaluateRemoveRecyclerView.class);
    target.mEvaluateSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_SwipeRefreshLayout, "field 'mEvaluateSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mMyEvaluateRefreshView = null;
    target.mEvaluateSwipeRefreshLayout = null;

    this.target = null;
  }
}
