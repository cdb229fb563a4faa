/*
 * Fills MyShipActivity's three @BindView fields with views found by id inside a source view, and
 * clears them again on unbind. The constructor needs the layout already inflated, and unbind can
 * succeed only once.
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

public class MyShipActivity_ViewBinding<T extends MyShipActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyShipActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has a different type, naming the field
    // in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mMyShipTabstrip = Utils.findRequiredViewAsType(source, R.id.my_ship_tabstrip, "field 'mMyShipTabstrip'", PagerSlidingTabStrip.class);
    target.mMyShipNoviewpager = Utils.findRequiredViewAsType(source, R.id.my_ship_noviewpager, "field 'mMyShipNoviewpager'", ViewPager.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mMyShipTabstrip = null;
    target.mMyShipNoviewpager = null;

    this.target = null;
  }
}
