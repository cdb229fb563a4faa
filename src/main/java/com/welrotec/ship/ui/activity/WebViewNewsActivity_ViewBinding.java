/*
 * Attaches the title bar, web view and progress bar from a WebViewNewsActivity layout to the
 * activity's fields, and clears those fields again in unbind.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class WebViewNewsActivity_ViewBinding<T extends WebViewNewsActivity> implements Unbinder {
  protected T target;

  /**
   * A missing id or a view of the wrong type makes the lookup throw with the quoted field name, so
   * all three views must exist in the layout.
   */
  @UiThread
  public WebViewNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mHarborlistProgressBar = Utils.findRequiredViewAsType(source, R.id.harborlist_progressBar, "field 'mHarborlistProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mWebview = null;
    target.mHarborlistProgressBar = null;

    this.target = null;
  }
}
