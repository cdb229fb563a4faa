/*
 * Looks up the detail screen's title bar, two summary blocks of text fields with their
 * RelativeLayout containers, and a tab strip and ViewPager in one pass over a root view, storing
 * each result directly in a field of the activity. The constructor must finish before the activity
 * reads any of these fields. unbind() clears the same eighteen fields so the activity no longer
 * holds the views, and a second unbind() call throws rather than silently doing nothing.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.PagerSlidingTabStrip;

/**
 * The type parameter lets a subclass of NeedParticularsActivity be passed as the target. Every
 * field written below must be non-private in that activity for this class to compile.
 */
public class NeedParticularsActivity_ViewBinding<T extends NeedParticularsActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind(), then becomes null, which is how a
   * repeated unbind() is detected.
   */
  protected T target;

  /**
   * Must run on the main thread because it touches views. source must contain every id looked up
   * below.
   */
  @UiThread
  public NeedParticularsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing under source or the
    // view is not of the given class. The quoted field name only appears in that message, so a
    // layout change is reported here at bind time instead of as a later NullPointerException.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mItemNeedBoatPort = Utils.findRequiredViewAsType(source, R.id.item_need_boat_port, "field 'mItemNeedBoatPort'", TextView.class);
    target.mItemNeedBoatStartTime = Utils.findRequiredViewAsType(source, R.id.item_need_boat_start_time, "field 'mItemNeedBoatStartTime'", TextView.class);
    target.mItemNeedBoatShipname = Utils.findRequiredViewAsType(source, R.id.item_need_boat_shipname, "field 'mItemNeedBoatShipname'", TextView.class);
    target.mItemNeedBoatWeight = Utils.findRequiredViewAsType(source, R.id.item_need_boat_weight, "field 'mItemNeedBoatWeight'", TextView.class);
    target.mItemNeedBoatStatesType = Utils.findRequiredViewAsType(source, R.id.item_need_boat_states_type, "field 'mItemNeedBoatStatesType'", TextView.class);
    // The block container is bound as RelativeLayout, so the layout must keep a RelativeLayout (or
    // a subclass) at this id or the cast fails.
    target.mItemNeedBoat = Utils.findRequiredViewAsType(source, R.id.item_need_boat, "field 'mItemNeedBoat'", RelativeLayout.class);
    target.mItemNeedGoodsStartEndTv = Utils.findRequiredViewAsType(source, R.id.item_need_goods_start_end_tv, "field 'mItemNeedGoodsStartEndTv'", TextView.class);
    target.mItemNeedGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.item_need_goods_name_tv, "field 'mItemNeedGoodsNameTv'", TextView.class);
    target.mItemNeedGoodsTypeTv = Utils.findRequiredViewAsType(source, R.id.item_need_goods_type_tv, "field 'mItemNeedGoodsTypeTv'", TextView.class);
    target.mItemNeedGoodsPublishTimeTv = Utils.findRequiredViewAsType(source, R.id.item_need_goods_publish_time_tv, "field 'mItemNeedGoodsPublishTimeTv'", TextView.class);
    target.mItemNeedGoodsWeightTv = Utils.findRequiredViewAsType(source, R.id.item_need_goods_weight_tv, "field 'mItemNeedGoodsWeightTv'", TextView.class);
    target.mItemNeedGoodsMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_need_goods_money_tv, "field 'mItemNeedGoodsMoneyTv'", TextView.class);
    target.mItemNeedGoodsReceiptTimeTv = Utils.findRequiredViewAsType(source, R.id.item_need_goods_receipt_time_tv, "field 'mItemNeedGoodsReceiptTimeTv'", TextView.class);
    target.mItemNeedGoodsStatesTypeTv = Utils.findRequiredViewAsType(source, R.id.item_need_goods_states_type_tv, "field 'mItemNeedGoodsStatesTypeTv'", TextView.class);
    target.mItemNeedGoods = Utils.findRequiredViewAsType(source, R.id.item_need_goods, "field 'mItemNeedGoods'", RelativeLayout.class);
    // The tab strip and the pager are only looked up here. Connecting them to each other is left
    // to the activity.
    target.mNeedParticularsTablayout = Utils.findRequiredViewAsType(source, R.id.need_particulars_tablayout, "field 'mNeedParticularsTablayout'", PagerSlidingTabStrip.class);
    target.mNeedParticularsVp = Utils.findRequiredViewAsType(source, R.id.need_particulars_vp, "field 'mNeedParticularsVp'", ViewPager.class);
  }

  /**
   * A subclass overriding unbind must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling releases the views so the activity no longer keeps the old hierarchy reachable. The
    // activity must not dereference these fields after unbind().
    target.mTitle = null;
    target.mItemNeedBoatPort = null;
    target.mItemNeedBoatStartTime = null;
    target.mItemNeedBoatShipname = null;
    target.mItemNeedBoatWeight = null;
    target.mItemNeedBoatStatesType = null;
    target.mItemNeedBoat = null;
    target.mItemNeedGoodsStartEndTv = null;
    target.mItemNeedGoodsNameTv = null;
    target.mItemNeedGoodsTypeTv = null;
    target.mItemNeedGoodsPublishTimeTv = null;
    target.mItemNeedGoodsWeightTv = null;
    target.mItemNeedGoodsMoneyTv = null;
    target.mItemNeedGoodsReceiptTimeTv = null;
    target.mItemNeedGoodsStatesTypeTv = null;
    target.mItemNeedGoods = null;
    target.mNeedParticularsTablayout = null;
    target.mNeedParticularsVp = null;

    // Cleared last so the check above fails on any later call.
    this.target = null;
  }
}
