/*
 * Attaches the views of a SelectShipPriceActivity layout to its fields and detaches them again.
 * The constructor fills six fields from the source view by id. unbind sets the same six back to
 * null and drops the target, after which any further unbind throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.NumberButton;

public class SelectShipPriceActivity_ViewBinding<T extends SelectShipPriceActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  protected T target;

  @UiThread
  public SelectShipPriceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mSelectShipPriceCommitBtn = Utils.findRequiredViewAsType(source, R.id.select_ship_price_commit_btn, "field 'mSelectShipPriceCommitBtn'", Button.class);
    // Each lookup throws if the id is missing or the view has another class, naming the field in
    // the message, so SelectShipPriceActivity never gets a null view from here.
    target.mNumberButton = Utils.findRequiredViewAsType(source, R.id.number_button, "field 'mNumberButton'", NumberButton.class);
    target.mSelectShipPriceGoFabu = Utils.findRequiredViewAsType(source, R.id.select_ship_price_go_fabu, "field 'mSelectShipPriceGoFabu'", TextView.class);
    target.mRecyclerSelectShipPrice = Utils.findRequiredViewAsType(source, R.id.recycler_select_ship_price, "field 'mRecyclerSelectShipPrice'", RecyclerView.class);
    target.mSelectShipPriceSwiperefresh = Utils.findRequiredViewAsType(source, R.id.select_ship_price_swiperefresh, "field 'mSelectShipPriceSwiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mSelectShipPriceCommitBtn = null;
    target.mNumberButton = null;
    target.mSelectShipPriceGoFabu = null;
    target.mRecyclerSelectShipPrice = null;
    target.mSelectShipPriceSwiperefresh = null;

    // After this the binding holds nothing and cannot be reused.
    this.target = null;
  }
}
