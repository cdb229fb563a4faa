/*
 * Copies five views out of a source view into a MoneyParticularsActivity's fields when it is
 * constructed, and clears them again on unbind. ButterKnife's findRequiredViewAsType fails at bind
 * time if an id is absent or the view is not of the stated type, so the layout must contain all
 * five. The constructor and unbind form one pair per target. After unbind the target reference is
 * null, and a second unbind throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;

public class MoneyParticularsActivity_ViewBinding<T extends MoneyParticularsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MoneyParticularsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mParticularsRecyclerview = Utils.findRequiredViewAsType(source, R.id.particulars_recyclerview, "field 'mParticularsRecyclerview'", RecyclerView.class);
    target.mParticularsSwiperefresh = Utils.findRequiredViewAsType(source, R.id.particulars_swiperefresh, "field 'mParticularsSwiperefresh'", SwipeRefreshLayout.class);
    target.mTitleLeftIv = Utils.findRequiredViewAsType(source, R.id.title_left_iv, "field 'mTitleLeftIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mUpDown = Utils.findRequiredViewAsType(source, R.id.up_down, "field 'mUpDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so throwing here makes a double unbind fail loudly
    // instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mParticularsRecyclerview = null;
    target.mParticularsSwiperefresh = null;
    target.mTitleLeftIv = null;
    target.mTitle = null;
    target.mUpDown = null;

    this.target = null;
  }
}
