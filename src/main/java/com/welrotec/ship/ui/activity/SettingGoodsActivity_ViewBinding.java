/*
 * Fills and clears SettingGoodsActivity's bound view fields for ButterKnife, whose bind call in
 * onCreate builds this object with the activity and its content view. The constructor looks each
 * id up in that view, including the list and the swipe layout, and stores it in the matching
 * field, and unbind sets all of them back to null. initView needs these fields set before it wires
 * up the adapter and the listeners.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class SettingGoodsActivity_ViewBinding<T extends SettingGoodsActivity> implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public SettingGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so the layout and the declared field types must match.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mSettingGoodsSeng1 = Utils.findRequiredViewAsType(source, R.id.setting_goods_seng_1, "field 'mSettingGoodsSeng1'", TextView.class);
    target.mSettingGoodsNoGoods1 = Utils.findRequiredViewAsType(source, R.id.setting_goods_no_goods_1, "field 'mSettingGoodsNoGoods1'", RelativeLayout.class);
    target.mSettingGoodsSeng2 = Utils.findRequiredViewAsType(source, R.id.setting_goods_seng_2, "field 'mSettingGoodsSeng2'", TextView.class);
    target.mSettingGoodsCommit = Utils.findRequiredViewAsType(source, R.id.setting_goods_commit, "field 'mSettingGoodsCommit'", Button.class);
    target.mSettingGoodsNoGoods2 = Utils.findRequiredViewAsType(source, R.id.setting_goods_no_goods_2, "field 'mSettingGoodsNoGoods2'", LinearLayout.class);
    target.mSettingGoodsRecyclerview = Utils.findRequiredViewAsType(source, R.id.setting_goods_recyclerview, "field 'mSettingGoodsRecyclerview'", RecyclerView.class);
    target.mSettingGoodsSwiperefresh = Utils.findRequiredViewAsType(source, R.id.setting_goods_swiperefresh, "field 'mSettingGoodsSwiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mSettingGoodsSeng1 = null;
    target.mSettingGoodsNoGoods1 = null;
    target.mSettingGoodsSeng2 = null;
    target.mSettingGoodsCommit = null;
    target.mSettingGoodsNoGoods2 = null;
    target.mSettingGoodsRecyclerview = null;
    target.mSettingGoodsSwiperefresh = null;

    // Dropping the reference lets the activity be collected and makes any later unbind throw.
    this.target = null;
  }
}
