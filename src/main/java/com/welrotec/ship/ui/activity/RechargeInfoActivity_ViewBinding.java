/*
 * Binds the title bar, recycler and swipe layout of a RechargeInfoActivity layout to its fields by
 * id. unbind nulls them and then the target, so a second unbind throws. Each lookup is required
 * and fails on a missing id or a wrong view type, naming the quoted field.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class RechargeInfoActivity_ViewBinding<T extends RechargeInfoActivity> implements Unbinder {
    /**
     * Null once unbind has run. This is how a repeated call is detected.
     */
    protected T target;

    @UiThread
    public RechargeInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
        target.mRechargeRecycler = Utils.findRequiredViewAsType(source, R.id.recharge_recycler, "field 'mRechargeRecycler'", RecyclerView.class);
        target.mRechargeSwiperefresh = Utils.findRequiredViewAsType(source, R.id.recharge_swiperefresh, "field 'mRechargeSwiperefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mRechargeRecycler = null;
        target.mRechargeSwiperefresh = null;

        // Cleared last, so a repeated unbind throws instead of nulling the fields again.
        this.target = null;
    }
}
