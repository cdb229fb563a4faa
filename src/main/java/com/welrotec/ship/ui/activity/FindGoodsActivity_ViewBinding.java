/*
 * Connects the three view fields of a FindGoodsActivity to the views in its layout and later
 * clears them again. The constructor looks each view up by id in source, and unbind nulls the same
 * fields.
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

public class FindGoodsActivity_ViewBinding<T extends FindGoodsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FindGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name goes into that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mFindGoodsRecyclerview = Utils.findRequiredViewAsType(source, R.id.find_goods_recyclerview, "field 'mFindGoodsRecyclerview'", RecyclerView.class);
    target.mFindGoodsSwiperefresh = Utils.findRequiredViewAsType(source, R.id.find_goods_swiperefresh, "field 'mFindGoodsSwiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mFindGoodsRecyclerview = null;
    target.mFindGoodsSwiperefresh = null;

    this.target = null;
  }
}
