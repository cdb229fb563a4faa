/*
 * Connects the title bar, pager and tab strip of a MyNeedActivity to views found by id under a
 * root view, and unbind sets them back to null. Each id is required, so a missing view or a view
 * of the wrong type makes binding fail with an exception. After one unbind the target is cleared,
 * and any further call throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.NoScrollViewPager;
import com.welrotec.ship.view.PagerSlidingTabStrip;

public class MyNeedActivity_ViewBinding<T extends MyNeedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyNeedActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mMyNeedVp = Utils.findRequiredViewAsType(source, R.id.my_need_vp, "field 'mMyNeedVp'", NoScrollViewPager.class);
    target.mMyNeedTablayout = Utils.findRequiredViewAsType(source, R.id.my_need_tablayout, "field 'mMyNeedTablayout'", PagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mMyNeedVp = null;
    target.mMyNeedTablayout = null;

    this.target = null;
  }
}
