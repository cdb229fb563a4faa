/*
 * Wires the views of a SelectShipActivity layout into its fields and later clears them. The
 * constructor looks up each view by id under the given root and stores it on the target. unbind
 * nulls those same fields and drops the target, so it can run only once after construction.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class SelectShipActivity_ViewBinding<T extends SelectShipActivity> implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public SelectShipActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the named class,
    // and the quoted field text goes into that error, so a layout change fails here rather than
    // later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mSelectShipCommitBtn = Utils.findRequiredViewAsType(source, R.id.select_ship_commit_btn, "field 'mSelectShipCommitBtn'", Button.class);
    target.mSelectShipMyShipName = Utils.findRequiredViewAsType(source, R.id.select_ship_my_ship_name, "field 'mSelectShipMyShipName'", TextView.class);
    target.mSelectShipMyItem = Utils.findRequiredViewAsType(source, R.id.select_ship_my_item, "field 'mSelectShipMyItem'", LinearLayout.class);
    target.mSelectShipAddShip = Utils.findRequiredViewAsType(source, R.id.select_ship_add_ship, "field 'mSelectShipAddShip'", RelativeLayout.class);
    target.mSelectShipNamePort = Utils.findRequiredViewAsType(source, R.id.select_ship_name_port, "field 'mSelectShipNamePort'", TextView.class);
    target.mSelectShipStartPort = Utils.findRequiredViewAsType(source, R.id.select_ship_start_port, "field 'mSelectShipStartPort'", RelativeLayout.class);
    target.mSelectShipCheckbox = Utils.findRequiredViewAsType(source, R.id.select_ship_checkbox, "field 'mSelectShipCheckbox'", CheckBox.class);
    target.mRegulation = Utils.findRequiredViewAsType(source, R.id.regulation, "field 'mRegulation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mSelectShipCommitBtn = null;
    target.mSelectShipMyShipName = null;
    target.mSelectShipMyItem = null;
    target.mSelectShipAddShip = null;
    target.mSelectShipNamePort = null;
    target.mSelectShipStartPort = null;
    target.mSelectShipCheckbox = null;
    target.mRegulation = null;

    this.target = null;
  }
}
