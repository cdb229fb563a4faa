/*
 * Connects a MessageActivity to its title bar, message RecyclerView and SwipeRefreshLayout by id.
 * unbind sets those three fields to null again. Each lookup throws, naming the field, when the id
 * is missing or the view is of another type.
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

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  /**
   * Holds the activity being bound. unbind sets it to null so that a repeated call can be
   * detected.
   */
  protected T target;

  @UiThread
  public MessageActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mMessageRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recyclerView, "field 'mMessageRecyclerView'", RecyclerView.class);
    target.mMessageSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.message_swipeRefresh, "field 'mMessageSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mMessageRecyclerView = null;
    target.mMessageSwipeRefresh = null;

    this.target = null;
  }
}
