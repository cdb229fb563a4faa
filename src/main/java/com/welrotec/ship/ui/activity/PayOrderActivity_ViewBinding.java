/*
 * Wires the views of a PayOrderActivity layout into the activity's fields, and later clears them.
 * The constructor finds each view by id under the given root view and assigns it, typed, to the
 * matching field of the target. unbind sets those same fields to null and then drops the target,
 * so a second unbind throws. The constructor needs the layout to be in place already and runs on
 * the UI thread.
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
import com.welrotec.ship.view.CustomTitlebar;

public class PayOrderActivity_ViewBinding<T extends PayOrderActivity> implements Unbinder {
    /**
     * The bound activity. It is null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public PayOrderActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required. A missing id or a view of another type fails with an exception
        // that names the quoted field, so the layout ids and these fields must change together.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
        target.mPayOrderMoney = Utils.findRequiredViewAsType(source, R.id.pay_order_money, "field 'mPayOrderMoney'", TextView.class);
        target.mPayOrderStates = Utils.findRequiredViewAsType(source, R.id.pay_order_states, "field 'mPayOrderStates'", TextView.class);
        target.mPayOrderBalance = Utils.findRequiredViewAsType(source, R.id.pay_order_balance, "field 'mPayOrderBalance'", TextView.class);
        target.mPayOrderPaymoney = Utils.findRequiredViewAsType(source, R.id.pay_order_paymoney, "field 'mPayOrderPaymoney'", LinearLayout.class);
        target.mPayOrderBalanceRl = Utils.findRequiredViewAsType(source, R.id.pay_order_balance_rl, "field 'mPayOrderBalanceRl'", RelativeLayout.class);
        target.mPayOrderZfbRl = Utils.findRequiredViewAsType(source, R.id.pay_order_zfb_rl, "field 'mPayOrderZfbRl'", RelativeLayout.class);
        target.mPayOrderXfRl = Utils.findRequiredViewAsType(source, R.id.pay_order_xf_rl, "field 'mPayOrderXfRl'", RelativeLayout.class);
        target.mPayOrderCommitTv = Utils.findRequiredViewAsType(source, R.id.pay_order_commit_tv, "field 'mPayOrderCommitTv'", TextView.class);
        target.mPayOrderCommit = Utils.findRequiredViewAsType(source, R.id.pay_order_commit, "field 'mPayOrderCommit'", RelativeLayout.class);
        target.mPayOrderBalanceIv = Utils.findRequiredViewAsType(source, R.id.pay_order_balance_iv, "field 'mPayOrderBalanceIv'", ImageView.class);
        target.mPayOrderZfbIv = Utils.findRequiredViewAsType(source, R.id.pay_order_zfb_iv, "field 'mPayOrderZfbIv'", ImageView.class);
        target.mPayOrderXfIv = Utils.findRequiredViewAsType(source, R.id.pay_order_xf_iv, "field 'mPayOrderXfIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied into a local so that the null check and the clearing below work on
        // one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the same thirteen fields the constructor set, so the activity keeps no view
        // references after unbinding. Any field added above must also be cleared here.
        target.mTitle = null;
        target.mPayOrderMoney = null;
        target.mPayOrderStates = null;
        target.mPayOrderBalance = null;
        target.mPayOrderPaymoney = null;
        target.mPayOrderBalanceRl = null;
        target.mPayOrderZfbRl = null;
        target.mPayOrderXfRl = null;
        target.mPayOrderCommitTv = null;
        target.mPayOrderCommit = null;
        target.mPayOrderBalanceIv = null;
        target.mPayOrderZfbIv = null;
        target.mPayOrderXfIv = null;

        // Clearing the target last makes any later unbind call hit the exception above.
        this.target = null;
    }
}
