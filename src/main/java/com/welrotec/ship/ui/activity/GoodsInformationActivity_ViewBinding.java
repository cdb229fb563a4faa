/*
 * Connects the views of GoodsInformationActivity's layout to its annotated fields and later
 * releases them. The constructor looks up each view id in the given root view. It casts each view
 * to the field's type and stores it straight into the activity's package-visible fields. unbind
 * sets every one of those fields back to null and drops the activity reference. One binding object
 * is made per bind, and it can be unbound only once.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * The type parameter lets a subclass of the activity reuse this binding while target keeps its own
 * type.
 */
public class GoodsInformationActivity_ViewBinding<T extends GoodsInformationActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null marks a binding that has already been
   * released.
   */
  protected T target;

  @UiThread
  public GoodsInformationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view is not of the named
    // class, the library throws, and the quoted field name identifies which binding failed.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mGoodsinformationStartPort1 = Utils.findRequiredViewAsType(source, R.id.goodsinformation_start_port1, "field 'mGoodsinformationStartPort1'", TextView.class);
    target.mGoodsinformationEndPort1 = Utils.findRequiredViewAsType(source, R.id.goodsinformation_end_port1, "field 'mGoodsinformationEndPort1'", TextView.class);
    target.mGoodsinformationTime1 = Utils.findRequiredViewAsType(source, R.id.goodsinformation_time1, "field 'mGoodsinformationTime1'", TextView.class);
    target.mGoodsinformationWeight1 = Utils.findRequiredViewAsType(source, R.id.goodsinformation_weight1, "field 'mGoodsinformationWeight1'", TextView.class);
    target.mGoodsinformationMoney = Utils.findRequiredViewAsType(source, R.id.goodsinformation_money, "field 'mGoodsinformationMoney'", TextView.class);
    target.mGoodsinformationShipType = Utils.findRequiredViewAsType(source, R.id.goodsinformation_ship_type, "field 'mGoodsinformationShipType'", TextView.class);
    target.mGoodsinformationGoodsName1 = Utils.findRequiredViewAsType(source, R.id.goodsinformation_goods_name1, "field 'mGoodsinformationGoodsName1'", TextView.class);
    target.mGoodsinformationStartPort2 = Utils.findRequiredViewAsType(source, R.id.goodsinformation_start_port2, "field 'mGoodsinformationStartPort2'", TextView.class);
    target.mGoodsinformationEndPort2 = Utils.findRequiredViewAsType(source, R.id.goodsinformation_end_port2, "field 'mGoodsinformationEndPort2'", TextView.class);
    target.mGoodsinformationGoodsName2 = Utils.findRequiredViewAsType(source, R.id.goodsinformation_goods_name2, "field 'mGoodsinformationGoodsName2'", TextView.class);
    target.mGoodsinformationWeight2 = Utils.findRequiredViewAsType(source, R.id.goodsinformation_weight2, "field 'mGoodsinformationWeight2'", TextView.class);
    target.mGoodsinformationTime2 = Utils.findRequiredViewAsType(source, R.id.goodsinformation_time2, "field 'mGoodsinformationTime2'", TextView.class);
    target.mGoodsinformationRequire = Utils.findRequiredViewAsType(source, R.id.goodsinformation_require, "field 'mGoodsinformationRequire'", TextView.class);
    target.mGoodsinformationCheckbox = Utils.findRequiredViewAsType(source, R.id.goodsinformation_checkbox, "field 'mGoodsinformationCheckbox'", CheckBox.class);
    // The same button id is also looked up by the activity through findViewById to attach its
    // click listener.
    target.mGoodsInformationCommitBtn = Utils.findRequiredViewAsType(source, R.id.goods_information_commit_btn, "field 'mGoodsInformationCommitBtn'", Button.class);
    target.mGoodsinformationId = Utils.findRequiredViewAsType(source, R.id.goodsinformation_id, "field 'mGoodsinformationId'", TextView.class);
    target.mRegulation = Utils.findRequiredViewAsType(source, R.id.regulation, "field 'mRegulation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding its views after unbinding; any later
    // access to them finds null.
    target.mTitle = null;
    target.mGoodsinformationStartPort1 = null;
    target.mGoodsinformationEndPort1 = null;
    target.mGoodsinformationTime1 = null;
    target.mGoodsinformationWeight1 = null;
    target.mGoodsinformationMoney = null;
    target.mGoodsinformationShipType = null;
    target.mGoodsinformationGoodsName1 = null;
    target.mGoodsinformationStartPort2 = null;
    target.mGoodsinformationEndPort2 = null;
    target.mGoodsinformationGoodsName2 = null;
    target.mGoodsinformationWeight2 = null;
    target.mGoodsinformationTime2 = null;
    target.mGoodsinformationRequire = null;
    target.mGoodsinformationCheckbox = null;
    target.mGoodsInformationCommitBtn = null;
    target.mGoodsinformationId = null;
    target.mRegulation = null;

    // This is cleared last, after every field, so that the guard above rejects any repeat call.
    this.target = null;
  }
}
