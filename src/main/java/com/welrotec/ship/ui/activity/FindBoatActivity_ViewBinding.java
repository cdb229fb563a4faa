/*
 * Binds the title bar, demand list, swipe-refresh container and send button of a FindBoatActivity
 * from its layout, and clears them on unbind. The constructor must finish before the activity uses
 * these fields. unbind works only once, because it nulls target at its end.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class FindBoatActivity_ViewBinding<T extends FindBoatActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has a
   * different class, so the send button must stay a RelativeLayout in the layout.
   */
  @UiThread
  public FindBoatActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mFindBoatRecyclerview = Utils.findRequiredViewAsType(source, R.id.find_boat_recyclerview, "field 'mFindBoatRecyclerview'", RecyclerView.class);
    target.mFindBoatSwiperefresh = Utils.findRequiredViewAsType(source, R.id.find_boat_swiperefresh, "field 'mFindBoatSwiperefresh'", SwipeRefreshLayout.class);
    target.mSendGoodsBtn = Utils.findRequiredViewAsType(source, R.id.send_goods_btn, "field 'mSendGoodsBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind was already called, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mFindBoatRecyclerview = null;
    target.mFindBoatSwiperefresh = null;
    target.mSendGoodsBtn = null;

    this.target = null;
  }
}
