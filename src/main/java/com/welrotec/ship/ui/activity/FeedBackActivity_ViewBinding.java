/*
 * Binds the title bar and the feedback text field of a FeedBackActivity from its inflated layout,
 * and clears both fields on unbind.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Binding fails here if either id is missing from source or holds a view of a different widget
   * class.
   */
  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mFeedBackMessage = Utils.findRequiredViewAsType(source, R.id.feed_back_message, "field 'mFeedBackMessage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mFeedBackMessage = null;

    this.target = null;
  }
}
