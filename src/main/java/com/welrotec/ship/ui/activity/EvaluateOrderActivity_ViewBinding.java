/*
 * Binds the views of an EvaluateOrderActivity to its six fields and releases them again through
 * ButterKnife's Unbinder contract. The constructor looks each view up by id in the given source
 * view and casts it to the field's type. unbind nulls the same fields and drops the target, so it
 * can succeed only once per binding.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.StarBarView;

public class EvaluateOrderActivity_ViewBinding<T extends EvaluateOrderActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public EvaluateOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent from source or
    // the view has another type, so the layout has to contain all six ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mStarbar = Utils.findRequiredViewAsType(source, R.id.starbar, "field 'mStarbar'", StarBarView.class);
    target.mEvaluateImage = Utils.findRequiredViewAsType(source, R.id.evaluate_image, "field 'mEvaluateImage'", ImageView.class);
    target.mEvaluateName = Utils.findRequiredViewAsType(source, R.id.evaluate_name, "field 'mEvaluateName'", TextView.class);
    target.mEvaluateCommit = Utils.findRequiredViewAsType(source, R.id.evaluate_commit, "field 'mEvaluateCommit'", Button.class);
    target.mEvaluateInputEt = Utils.findRequiredViewAsType(source, R.id.evaluate_input_et, "field 'mEvaluateInputEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mStarbar = null;
    target.mEvaluateImage = null;
    target.mEvaluateName = null;
    target.mEvaluateCommit = null;
    target.mEvaluateInputEt = null;

    // Clearing the reference last lets the activity be collected even while this binding object is
    // still held.
    this.target = null;
  }
}
