/*
 * Assigns BindZfbActivity's four annotated fields from the layout and clears them again. The
 * constructor looks each required view up by id in the given root view; unbind nulls the same
 * fields, then the target, and throws if called twice.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class BindZfbActivity_ViewBinding<T extends BindZfbActivity> implements Unbinder {
  /**
   * Null after unbind, which marks the binder as used.
   */
  protected T target;

  @UiThread
  public BindZfbActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, naming the field given here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mZfbAdmin = Utils.findRequiredViewAsType(source, R.id.zfb_admin, "field 'mZfbAdmin'", EditText.class);
    target.mZfbName = Utils.findRequiredViewAsType(source, R.id.zfb_name, "field 'mZfbName'", EditText.class);
    target.mZfbCommit = Utils.findRequiredViewAsType(source, R.id.zfb_commit, "field 'mZfbCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mZfbAdmin = null;
    target.mZfbName = null;
    target.mZfbCommit = null;

    this.target = null;
  }
}
