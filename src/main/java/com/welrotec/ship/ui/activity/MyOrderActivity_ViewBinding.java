/*
 * Binding for MyOrderActivity. The constructor finds the title bar, the PagerSlidingTabStrip and
 * the ViewPager under source and stores them in the activity's fields. unbind() sets them back to
 * null and releases the target, and it may run only once.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.PagerSlidingTabStrip;

/**
 * Binds the title bar, the tab strip and the pager of MyOrderActivity, and clears them again on
 * unbind.
 */
public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mMyOrderTablayout = Utils.findRequiredViewAsType(source, R.id.my_order_tablayout, "field 'mMyOrderTablayout'", PagerSlidingTabStrip.class);
    target.mMyOrderVp = Utils.findRequiredViewAsType(source, R.id.my_order_vp, "field 'mMyOrderVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when unbind() has already run, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mMyOrderTablayout = null;
    target.mMyOrderVp = null;

    this.target = null;
  }
}
