/*
 * Connects the activity's five view fields to views found under a given root, and clears them
 * again. The constructor looks up each id and casts it to the field's type. unbind nulls the same
 * fields and the stored target, so it can succeed only once.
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

public class AddShipConservatorActivity_ViewBinding<T extends AddShipConservatorActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public AddShipConservatorActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mAddShipConservatorAccount = Utils.findRequiredViewAsType(source, R.id.add_ship_conservator_account, "field 'mAddShipConservatorAccount'", EditText.class);
    target.mAddShipConservatorPassword = Utils.findRequiredViewAsType(source, R.id.add_ship_conservator_password, "field 'mAddShipConservatorPassword'", EditText.class);
    target.mAddShipConservatorPhone = Utils.findRequiredViewAsType(source, R.id.add_ship_conservator_phone, "field 'mAddShipConservatorPhone'", EditText.class);
    target.mAddShipConservatorCommit = Utils.findRequiredViewAsType(source, R.id.add_ship_conservator_commit, "field 'mAddShipConservatorCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddShipConservatorAccount = null;
    target.mAddShipConservatorPassword = null;
    target.mAddShipConservatorPhone = null;
    target.mAddShipConservatorCommit = null;

    this.target = null;
  }
}
