/*
 * Binds BoatAdminListActivity's three views with ButterKnife. The constructor finds the title bar,
 * the recycler and the swipe layout inside source and stores them in the activity's fields. unbind
 * clears those fields and its own reference to the activity.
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

public class BoatAdminListActivity_ViewBinding<T extends BoatAdminListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BoatAdminListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: it throws if the id is missing or the view has another type. The
    // quoted field name appears in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mBoatAdminRecycler = Utils.findRequiredViewAsType(source, R.id.boat_admin_recycler, "field 'mBoatAdminRecycler'", RecyclerView.class);
    target.mBoatAdminSwiperefresh = Utils.findRequiredViewAsType(source, R.id.boat_admin_swiperefresh, "field 'mBoatAdminSwiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After one unbind, target is null, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mBoatAdminRecycler = null;
    target.mBoatAdminSwiperefresh = null;

    this.target = null;
  }
}
