/*
 * Binds DistributionActivity's annotated view fields to views found under a source view and clears
 * them again on unbind. The constructor assigns every field at once, so the layout must contain
 * each id with a compatible type, and unbind must come after it.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;

public class DistributionActivity_ViewBinding<T extends DistributionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DistributionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view cannot be
    // cast, so a layout change shows up at bind time.
    target.mTitleLeftIv = Utils.findRequiredViewAsType(source, R.id.title_left_iv, "field 'mTitleLeftIv'", ImageView.class);
    target.mDistributionRecommend = Utils.findRequiredViewAsType(source, R.id.distribution_recommend, "field 'mDistributionRecommend'", TextView.class);
    target.mDistributionProfit = Utils.findRequiredViewAsType(source, R.id.distribution_profit, "field 'mDistributionProfit'", TextView.class);
    target.mDistributionIndirect = Utils.findRequiredViewAsType(source, R.id.distribution_indirect, "field 'mDistributionIndirect'", TextView.class);
    target.mDistributionMenu = Utils.findRequiredViewAsType(source, R.id.distribution_menu, "field 'mDistributionMenu'", LinearLayout.class);
    target.distribution_sum_money = Utils.findRequiredViewAsType(source, R.id.distribution_sum_money, "field 'distribution_sum_money'", TextView.class);
    target.mDistributionRecycler = Utils.findRequiredViewAsType(source, R.id.distribution_recycler, "field 'mDistributionRecycler'", RecyclerView.class);
    target.mDistributionSwiperefresh = Utils.findRequiredViewAsType(source, R.id.distribution_swiperefresh, "field 'mDistributionSwiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleLeftIv = null;
    target.mDistributionRecommend = null;
    target.mDistributionProfit = null;
    target.mDistributionIndirect = null;
    target.mDistributionMenu = null;
    target.distribution_sum_money = null;
    target.mDistributionRecycler = null;
    target.mDistributionSwiperefresh = null;

    // Dropping the target reference lets the activity be collected and marks this binding as used.
    this.target = null;
  }
}
