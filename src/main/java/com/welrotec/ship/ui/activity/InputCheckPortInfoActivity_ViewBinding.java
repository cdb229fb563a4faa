/*
 * Connects the activity's annotated view fields to the views in its layout and clears them again.
 * The constructor looks up each view by id in the given source view and casts it to the field's
 * type. Unbind sets every field and the stored target to null, and a second unbind call throws
 * because the target is already gone.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class InputCheckPortInfoActivity_ViewBinding<T extends InputCheckPortInfoActivity> implements Unbinder {
  /**
   * Activity whose fields are set. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public InputCheckPortInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes the lookup fail, with the
    // quoted field name in its message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mInputPortGoodsWeight = Utils.findRequiredViewAsType(source, R.id.input_port_goods_weight, "field 'mInputPortGoodsWeight'", TextView.class);
    target.mInputPortGoodsPrice = Utils.findRequiredViewAsType(source, R.id.input_port_goods_price, "field 'mInputPortGoodsPrice'", TextView.class);
    target.mInputPortGoodsPlanPrice = Utils.findRequiredViewAsType(source, R.id.input_port_goods_plan_price, "field 'mInputPortGoodsPlanPrice'", TextView.class);
    target.mInputPortGoodsWeightEt = Utils.findRequiredViewAsType(source, R.id.input_port_goods_weight_et, "field 'mInputPortGoodsWeightEt'", EditText.class);
    target.mInputPortGoodsRealityPrice = Utils.findRequiredViewAsType(source, R.id.input_port_goods_reality_price, "field 'mInputPortGoodsRealityPrice'", TextView.class);
    target.mInputPortGoodsBalancePrice = Utils.findRequiredViewAsType(source, R.id.input_port_goods_balance_price, "field 'mInputPortGoodsBalancePrice'", TextView.class);
    target.mInputPortAnnotationEt = Utils.findRequiredViewAsType(source, R.id.input_port_annotation_et, "field 'mInputPortAnnotationEt'", EditText.class);
    target.mInputPortCommit = Utils.findRequiredViewAsType(source, R.id.input_port_commit, "field 'mInputPortCommit'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views.
    target.mTitle = null;
    target.mInputPortGoodsWeight = null;
    target.mInputPortGoodsPrice = null;
    target.mInputPortGoodsPlanPrice = null;
    target.mInputPortGoodsWeightEt = null;
    target.mInputPortGoodsRealityPrice = null;
    target.mInputPortGoodsBalancePrice = null;
    target.mInputPortAnnotationEt = null;
    target.mInputPortCommit = null;

    this.target = null;
  }
}
