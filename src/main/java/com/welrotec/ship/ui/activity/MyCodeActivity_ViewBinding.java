/*
 * Binds the three views of the QR-code screen into a MyCodeActivity by resource id and class, and
 * nulls them again on unbind; the constructor runs first, and unbind throws if called a second
 * time.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class MyCodeActivity_ViewBinding<T extends MyCodeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", ImageView.class);
    target.mMyCodeShard = Utils.findRequiredViewAsType(source, R.id.my_code_shard, "field 'mMyCodeShard'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls mirror the three lookups in the constructor one for one.
    target.mTitle = null;
    target.mCode = null;
    target.mMyCodeShard = null;
  }
}
