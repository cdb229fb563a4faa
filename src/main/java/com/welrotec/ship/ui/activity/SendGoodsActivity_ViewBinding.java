/*
 * Binds the activity's view fields. The constructor finds each view by id in the source view,
 * checks its type and assigns it to the matching field; unbind sets every field to null and clears
 * the target. Fields are usable only after the constructor runs, and a second unbind throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * Generic on T so a subclass of SendGoodsActivity can be bound through the same class.
 */
public class SendGoodsActivity_ViewBinding<T extends SendGoodsActivity> implements Unbinder {
  /**
   * Held so unbind clears the same instance; null once unbound.
   */
  protected T target;

  @UiThread
  public SendGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type; the description string names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mSendGoodsCommitBtn = Utils.findRequiredViewAsType(source, R.id.send_goods_commit_btn, "field 'mSendGoodsCommitBtn'", Button.class);
    target.mSendGoodsStartHarbor = Utils.findRequiredViewAsType(source, R.id.send_goods_start_harbor, "field 'mSendGoodsStartHarbor'", RelativeLayout.class);
    target.mSendGoodsStopHarbor = Utils.findRequiredViewAsType(source, R.id.send_goods_stop_harbor, "field 'mSendGoodsStopHarbor'", RelativeLayout.class);
    target.mSendGoodsStartHarborTv = Utils.findRequiredViewAsType(source, R.id.send_goods_start_harbor_tv, "field 'mSendGoodsStartHarborTv'", TextView.class);
    target.mSendGoodsStopHarborTv = Utils.findRequiredViewAsType(source, R.id.send_goods_stop_harbor_tv, "field 'mSendGoodsStopHarborTv'", TextView.class);
    target.mSendGoodsType1Check = Utils.findRequiredViewAsType(source, R.id.send_goods_type1_check, "field 'mSendGoodsType1Check'", CheckBox.class);
    target.mSendGoodsType2Check = Utils.findRequiredViewAsType(source, R.id.send_goods_type2_check, "field 'mSendGoodsType2Check'", CheckBox.class);
    target.mSendGoodsTypeCheck1 = Utils.findRequiredViewAsType(source, R.id.send_goods_type_check1, "field 'mSendGoodsTypeCheck1'", CheckBox.class);
    target.mSendGoodsTypeCheck2 = Utils.findRequiredViewAsType(source, R.id.send_goods_type_check2, "field 'mSendGoodsTypeCheck2'", CheckBox.class);
    target.mSendGoodsTypeCheck3 = Utils.findRequiredViewAsType(source, R.id.send_goods_type_check3, "field 'mSendGoodsTypeCheck3'", CheckBox.class);
    target.mSendGoodsTypeCheck4 = Utils.findRequiredViewAsType(source, R.id.send_goods_type_check4, "field 'mSendGoodsTypeCheck4'", CheckBox.class);
    target.mSendGoodsTypeCheck5 = Utils.findRequiredViewAsType(source, R.id.send_goods_type_check5, "field 'mSendGoodsTypeCheck5'", CheckBox.class);
    target.mSendGoodsTimeMessage = Utils.findRequiredViewAsType(source, R.id.send_goods_time_message, "field 'mSendGoodsTimeMessage'", TextView.class);
    target.mSendGoodsShouzhaiTimeLl = Utils.findRequiredViewAsType(source, R.id.send_goods_shouzhai_time_ll, "field 'mSendGoodsShouzhaiTimeLl'", LinearLayout.class);
    target.mSendGoodsName = Utils.findRequiredViewAsType(source, R.id.send_goods_name, "field 'mSendGoodsName'", EditText.class);
    target.mSendGoodsNumber = Utils.findRequiredViewAsType(source, R.id.send_goods_number, "field 'mSendGoodsNumber'", EditText.class);
    target.mSendGoodsMoney = Utils.findRequiredViewAsType(source, R.id.send_goods_money, "field 'mSendGoodsMoney'", EditText.class);
    target.mSendGoodsAgreementCheck = Utils.findRequiredViewAsType(source, R.id.send_goods_agreement_check, "field 'mSendGoodsAgreementCheck'", CheckBox.class);
    target.mRegulation = Utils.findRequiredViewAsType(source, R.id.regulation, "field 'mRegulation'", TextView.class);
    target.mSendGoodsTypeQita = Utils.findRequiredViewAsType(source, R.id.send_goods_type_qita, "field 'mSendGoodsTypeQita'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views after unbinding.
    target.mTitle = null;
    target.mSendGoodsCommitBtn = null;
    target.mSendGoodsStartHarbor = null;
    target.mSendGoodsStopHarbor = null;
    target.mSendGoodsStartHarborTv = null;
    target.mSendGoodsStopHarborTv = null;
    target.mSendGoodsType1Check = null;
    target.mSendGoodsType2Check = null;
    target.mSendGoodsTypeCheck1 = null;
    target.mSendGoodsTypeCheck2 = null;
    target.mSendGoodsTypeCheck3 = null;
    target.mSendGoodsTypeCheck4 = null;
    target.mSendGoodsTypeCheck5 = null;
    target.mSendGoodsTimeMessage = null;
    target.mSendGoodsShouzhaiTimeLl = null;
    target.mSendGoodsName = null;
    target.mSendGoodsNumber = null;
    target.mSendGoodsMoney = null;
    target.mSendGoodsAgreementCheck = null;
    target.mRegulation = null;
    target.mSendGoodsTypeQita = null;

    // Clearing the target marks this binding as spent for the guard above.
    this.target = null;
  }
}
