/*
 * Connects the title bar and nine label rows of a MoneyParticularsInfoActivity to views found in a
 * source view, and clears those fields again on unbind. Each row contributes two fields, the
 * RelativeLayout row and the TextView on its right. That makes nineteen fields set in the
 * constructor and nineteen nulled in unbind, in the same order. The activity's setTextInfo calls
 * methods on these fields, so it may only run between construction and unbind.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class MoneyParticularsInfoActivity_ViewBinding<T extends MoneyParticularsInfoActivity> implements Unbinder {
  protected T target;

  /**
   * This must run on the UI thread. Any missing id, or a view of another class, makes
   * findRequiredViewAsType throw with the field named in the message, so the layout has to declare
   * every one of these ids.
   */
  @UiThread
  public MoneyParticularsInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // mTitle is looked up as the app's CustomTitlebar rather than a plain view, because the
    // activity registers its click action on it.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    // Adding a row to the activity means adding both its row and its right-hand text view here,
    // and the matching nulls in unbind.
    target.mMoneyparticularsinfoMenu1TvRight = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu1_tv_right, "field 'mMoneyparticularsinfoMenu1TvRight'", TextView.class);
    target.mMoneyparticularsinfoMenu1 = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu1, "field 'mMoneyparticularsinfoMenu1'", RelativeLayout.class);
    target.mMoneyparticularsinfoMenu2TvRight = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu2_tv_right, "field 'mMoneyparticularsinfoMenu2TvRight'", TextView.class);
    target.mMoneyparticularsinfoMenu2 = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu2, "field 'mMoneyparticularsinfoMenu2'", RelativeLayout.class);
    target.mMoneyparticularsinfoMenu3TvRight = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu3_tv_right, "field 'mMoneyparticularsinfoMenu3TvRight'", TextView.class);
    target.mMoneyparticularsinfoMenu3 = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu3, "field 'mMoneyparticularsinfoMenu3'", RelativeLayout.class);
    target.mMoneyparticularsinfoMenu4TvRight = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu4_tv_right, "field 'mMoneyparticularsinfoMenu4TvRight'", TextView.class);
    target.mMoneyparticularsinfoMenu4 = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu4, "field 'mMoneyparticularsinfoMenu4'", RelativeLayout.class);
    target.mMoneyparticularsinfoMenu5TvRight = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu5_tv_right, "field 'mMoneyparticularsinfoMenu5TvRight'", TextView.class);
    target.mMoneyparticularsinfoMenu5 = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu5, "field 'mMoneyparticularsinfoMenu5'", RelativeLayout.class);
    target.mMoneyparticularsinfoMenu6TvRight = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu6_tv_right, "field 'mMoneyparticularsinfoMenu6TvRight'", TextView.class);
    target.mMoneyparticularsinfoMenu6 = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu6, "field 'mMoneyparticularsinfoMenu6'", RelativeLayout.class);
    target.mMoneyparticularsinfoMenu7TvRight = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu7_tv_right, "field 'mMoneyparticularsinfoMenu7TvRight'", TextView.class);
    target.mMoneyparticularsinfoMenu7 = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu7, "field 'mMoneyparticularsinfoMenu7'", RelativeLayout.class);
    target.mMoneyparticularsinfoMenu8TvRight = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu8_tv_right, "field 'mMoneyparticularsinfoMenu8TvRight'", TextView.class);
    target.mMoneyparticularsinfoMenu8 = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu8, "field 'mMoneyparticularsinfoMenu8'", RelativeLayout.class);
    target.mMoneyparticularsinfoMenu9TvRight = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu9_tv_right, "field 'mMoneyparticularsinfoMenu9TvRight'", TextView.class);
    target.mMoneyparticularsinfoMenu9 = Utils.findRequiredViewAsType(source, R.id.moneyparticularsinfo_menu9, "field 'mMoneyparticularsinfoMenu9'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the views so they are not used after
    // unbind.
    target.mTitle = null;
    target.mMoneyparticularsinfoMenu1TvRight = null;
    target.mMoneyparticularsinfoMenu1 = null;
    target.mMoneyparticularsinfoMenu2TvRight = null;
    target.mMoneyparticularsinfoMenu2 = null;
    target.mMoneyparticularsinfoMenu3TvRight = null;
    target.mMoneyparticularsinfoMenu3 = null;
    target.mMoneyparticularsinfoMenu4TvRight = null;
    target.mMoneyparticularsinfoMenu4 = null;
    target.mMoneyparticularsinfoMenu5TvRight = null;
    target.mMoneyparticularsinfoMenu5 = null;
    target.mMoneyparticularsinfoMenu6TvRight = null;
    target.mMoneyparticularsinfoMenu6 = null;
    target.mMoneyparticularsinfoMenu7TvRight = null;
    target.mMoneyparticularsinfoMenu7 = null;
    target.mMoneyparticularsinfoMenu8TvRight = null;
    target.mMoneyparticularsinfoMenu8 = null;
    target.mMoneyparticularsinfoMenu9TvRight = null;
    target.mMoneyparticularsinfoMenu9 = null;

    // Clearing the target last is what makes a later unbind call fail at the check above.
    this.target = null;
  }
}
