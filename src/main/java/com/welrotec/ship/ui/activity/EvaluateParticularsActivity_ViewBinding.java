/*
 * Connects an EvaluateParticularsActivity to the views of an already inflated layout and later
 * disconnects it. The constructor looks up thirty views in source by resource id, checks each
 * against the expected widget class and writes it straight into the activity's fields, so those
 * fields are usable only after construction finishes. unbind reverses this by nulling the same
 * thirty fields and then the stored target. That makes the binding single-use: a second unbind
 * call throws. Both steps are marked to run on the UI thread.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.StarBarView;

/**
 * The type parameter lets the same binding serve EvaluateParticularsActivity or any subclass,
 * while the field writes still resolve against the fields declared on EvaluateParticularsActivity.
 */
public class EvaluateParticularsActivity_ViewBinding<T extends EvaluateParticularsActivity> implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind and null afterwards,
   * which is what unbind checks to detect a repeated call.
   */
  protected T target;

  /**
   * Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which throws an exception
   * carrying the quoted field description when the id is absent from source or the view is not of
   * the requested class. A layout change that drops or retypes any of these ids therefore breaks
   * the activity as soon as it binds.
   */
  @UiThread
  public EvaluateParticularsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The title bar is the custom CustomTitlebar widget, so the view with R.id.title in the layout
    // must be of that class.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mEvaluateParticularsBoatMessage = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_boat_message, "field 'mEvaluateParticularsBoatMessage'", TextView.class);
    // The two rating bars, here and on the goods_starbar line, are StarBarView instances; every
    // other field except the delete button is a TextView.
    target.mBoatStarbar = Utils.findRequiredViewAsType(source, R.id.boat_starbar, "field 'mBoatStarbar'", StarBarView.class);
    target.mEvaluateParticularsGoodsMessage = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_goods_message, "field 'mEvaluateParticularsGoodsMessage'", TextView.class);
    target.mGoodsStarbar = Utils.findRequiredViewAsType(source, R.id.goods_starbar, "field 'mGoodsStarbar'", StarBarView.class);
    target.mEvaluateParticularsOrderId = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_id, "field 'mEvaluateParticularsOrderId'", TextView.class);
    target.mEvaluateParticularsOrderPrice = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_price, "field 'mEvaluateParticularsOrderPrice'", TextView.class);
    target.mEvaluateParticularsOrderAllWeight = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_allWeight, "field 'mEvaluateParticularsOrderAllWeight'", TextView.class);
    target.mEvaluateParticularsOrderTime = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_time, "field 'mEvaluateParticularsOrderTime'", TextView.class);
    target.mEvaluateParticularsOrderPayStates = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_payStates, "field 'mEvaluateParticularsOrderPayStates'", TextView.class);
    target.mEvaluateParticularsOrderPayStart = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_payStart, "field 'mEvaluateParticularsOrderPayStart'", TextView.class);
    target.mEvaluateParticularsOrderPayEnd = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_payEnd, "field 'mEvaluateParticularsOrderPayEnd'", TextView.class);
    target.mEvaluateParticularsOrderWeight = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_weight, "field 'mEvaluateParticularsOrderWeight'", TextView.class);
    target.mEvaluateParticularsOrderSubPrice = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_subPrice, "field 'mEvaluateParticularsOrderSubPrice'", TextView.class);
    target.mEvaluateParticularsOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_totalPrice, "field 'mEvaluateParticularsOrderTotalPrice'", TextView.class);
    target.mEvaluateParticularsOrderFinishTime = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_finish_time, "field 'mEvaluateParticularsOrderFinishTime'", TextView.class);
    target.mItemEvaluateOrderStartEnd = Utils.findRequiredViewAsType(source, R.id.item_evaluate_order_start_end, "field 'mItemEvaluateOrderStartEnd'", TextView.class);
    target.mEvaluateParticularsNeedStates = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_need_states, "field 'mEvaluateParticularsNeedStates'", TextView.class);
    target.mEvaluateParticularsNeedGoodsName = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_need_goodsName, "field 'mEvaluateParticularsNeedGoodsName'", TextView.class);
    target.mEvaluateParticularsNeedPeopleName = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_need_peopleName, "field 'mEvaluateParticularsNeedPeopleName'", TextView.class);
    target.mEvaluateParticularsNeedTime = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_need_time, "field 'mEvaluateParticularsNeedTime'", TextView.class);
    target.mEvaluateParticularsNeedWeight = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_need_weight, "field 'mEvaluateParticularsNeedWeight'", TextView.class);
    target.mEvaluateParticularsNeedPrice = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_need_price, "field 'mEvaluateParticularsNeedPrice'", TextView.class);
    target.mEvaluateParticularsBoatPort = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_boat_port, "field 'mEvaluateParticularsBoatPort'", TextView.class);
    target.mEvaluateParticularsBoatShipName = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_boat_ship_name, "field 'mEvaluateParticularsBoatShipName'", TextView.class);
    // This is the only Button in the binding, so the layout must declare this id as a Button or a
    // subclass of it, or binding fails.
    target.mEvaluateParticularsOrderDelete = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_delete, "field 'mEvaluateParticularsOrderDelete'", Button.class);
    target.mEvaluateParticularsOrderServePrice = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_order_servePrice, "field 'mEvaluateParticularsOrderServePrice'", TextView.class);
    target.mEvaluateParticularsBoatTime = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_boat_time, "field 'mEvaluateParticularsBoatTime'", TextView.class);
    target.mEvaluateParticularsGoodsTime = Utils.findRequiredViewAsType(source, R.id.evaluate_particulars_goods_time, "field 'mEvaluateParticularsGoodsTime'", TextView.class);
    target.mRegulation = Utils.findRequiredViewAsType(source, R.id.regulation, "field 'mRegulation'", TextView.class);
  }

  /**
   * Clearing the fields lets the views be released even while the activity object is still
   * referenced. Because the method is marked CallSuper, a subclass that overrides it must call
   * this version to clear these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Copying target to a local and checking it first makes a second unbind fail with a clear
    // message instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mEvaluateParticularsBoatMessage = null;
    target.mBoatStarbar = null;
    target.mEvaluateParticularsGoodsMessage = null;
    target.mGoodsStarbar = null;
    target.mEvaluateParticularsOrderId = null;
    target.mEvaluateParticularsOrderPrice = null;
    target.mEvaluateParticularsOrderAllWeight = null;
    target.mEvaluateParticularsOrderTime = null;
    target.mEvaluateParticularsOrderPayStates = null;
    target.mEvaluateParticularsOrderPayStart = null;
    target.mEvaluateParticularsOrderPayEnd = null;
    target.mEvaluateParticularsOrderWeight = null;
    target.mEvaluateParticularsOrderSubPrice = null;
    target.mEvaluateParticularsOrderTotalPrice = null;
    target.mEvaluateParticularsOrderFinishTime = null;
    target.mItemEvaluateOrderStartEnd = null;
    target.mEvaluateParticularsNeedStates = null;
    target.mEvaluateParticularsNeedGoodsName = null;
    target.mEvaluateParticularsNeedPeopleName = null;
    target.mEvaluateParticularsNeedTime = null;
    target.mEvaluateParticularsNeedWeight = null;
    target.mEvaluateParticularsNeedPrice = null;
    target.mEvaluateParticularsBoatPort = null;
    target.mEvaluateParticularsBoatShipName = null;
    target.mEvaluateParticularsOrderDelete = null;
    target.mEvaluateParticularsOrderServePrice = null;
    target.mEvaluateParticularsBoatTime = null;
    target.mEvaluateParticularsGoodsTime = null;
    target.mRegulation = null;

    // Dropping the reference last is what makes the check above reject any later call.
    this.target = null;
  }
}
