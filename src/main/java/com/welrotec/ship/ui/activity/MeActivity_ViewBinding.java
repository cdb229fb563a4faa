/*
 * Connects a MeActivity to its screen. The constructor looks up each view by id in the source tree
 * and writes it into the matching field of the activity. unbind later sets all those fields to
 * null. Each lookup goes through Butter Knife's Utils, which throws an IllegalStateException that
 * names the field when the id is missing. The typed lookups also throw when the view found is not
 * of the requested class, so the layout has to match these ids and types before the activity can
 * use any field.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;

public class MeActivity_ViewBinding<T extends MeActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled. The constructor sets it and unbind clears it, so a
   * null here means the bindings have already been released.
   */
  protected T target;

  @UiThread
  public MeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView is called without a class, so mTopView gets the view as a plain View with
    // no cast.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mMeNameTv = Utils.findRequiredViewAsType(source, R.id.me_name_tv, "field 'mMeNameTv'", TextView.class);
    target.mMeRenzhengLeft = Utils.findRequiredViewAsType(source, R.id.me_renzheng_left, "field 'mMeRenzhengLeft'", TextView.class);
    target.mMeRenzhengRightRl = Utils.findRequiredViewAsType(source, R.id.me_renzheng_right_rl, "field 'mMeRenzhengRightRl'", RelativeLayout.class);
    target.mMePhoto = Utils.findRequiredViewAsType(source, R.id.me_photo, "field 'mMePhoto'", ImageView.class);
    target.mMeBack = Utils.findRequiredViewAsType(source, R.id.me_back, "field 'mMeBack'", ImageView.class);
    target.mMeSetting = Utils.findRequiredViewAsType(source, R.id.me_setting, "field 'mMeSetting'", ImageView.class);
    target.mMeMessage = Utils.findRequiredViewAsType(source, R.id.me_message, "field 'mMeMessage'", ImageView.class);
    target.mMeWholeOrderRl = Utils.findRequiredViewAsType(source, R.id.me_whole_order_rl, "field 'mMeWholeOrderRl'", RelativeLayout.class);
    target.mMeAccountRl = Utils.findRequiredViewAsType(source, R.id.me_account_rl, "field 'mMeAccountRl'", RelativeLayout.class);
    target.mMeNeedRl = Utils.findRequiredViewAsType(source, R.id.me_need_rl, "field 'mMeNeedRl'", RelativeLayout.class);
    target.mMeShipRl = Utils.findRequiredViewAsType(source, R.id.me_ship_rl, "field 'mMeShipRl'", RelativeLayout.class);
    target.mMeShopInformationRl = Utils.findRequiredViewAsType(source, R.id.me_shop_information_rl, "field 'mMeShopInformationRl'", RelativeLayout.class);
    target.mMeCodeRl = Utils.findRequiredViewAsType(source, R.id.me_code_rl, "field 'mMeCodeRl'", RelativeLayout.class);
    target.mMeEvaluateRl = Utils.findRequiredViewAsType(source, R.id.me_evaluate_rl, "field 'mMeEvaluateRl'", RelativeLayout.class);
    target.mMeDistributionRl = Utils.findRequiredViewAsType(source, R.id.me_distribution_rl, "field 'mMeDistributionRl'", RelativeLayout.class);
    target.mMeShopRl = Utils.findRequiredViewAsType(source, R.id.me_shop_rl, "field 'mMeShopRl'", RelativeLayout.class);
    // The view at this id is looked up and cast as a LinearLayout, so the layout must declare a
    // LinearLayout there.
    target.mMeWholeOrderViewpager = Utils.findRequiredViewAsType(source, R.id.me_whole_order_viewpager, "field 'mMeWholeOrderViewpager'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and checked before anything is cleared, so a second unbind
    // fails at once instead of clearing fields again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopView = null;
    target.mMeNameTv = null;
    target.mMeRenzhengLeft = null;
    target.mMeRenzhengRightRl = null;
    target.mMePhoto = null;
    target.mMeBack = null;
    target.mMeSetting = null;
    target.mMeMessage = null;
    target.mMeWholeOrderRl = null;
    target.mMeAccountRl = null;
    target.mMeNeedRl = null;
    target.mMeShipRl = null;
    target.mMeShopInformationRl = null;
    target.mMeCodeRl = null;
    target.mMeEvaluateRl = null;
    target.mMeDistributionRl = null;
    target.mMeShopRl = null;
    target.mMeWholeOrderViewpager = null;

    // Setting this to null is what makes any later unbind fail the check above.
    this.target = null;
  }
}
