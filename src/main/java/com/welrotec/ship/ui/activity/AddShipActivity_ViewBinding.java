/*
 * Binds the add-ship screen's views to fields of the activity, then clears them again. The
 * constructor finds each view by resource ID under the given root view using ButterKnife's
 * required-view lookup, which throws if a view is missing or has another type. Each view found is
 * written into the target. AddShipActivity calls ButterKnife.bind in onCreate before touching any
 * of these fields. unbind nulls the same fields and then the target, so a second call throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class AddShipActivity_ViewBinding<T extends AddShipActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a repeated
   * call.
   */
  protected T target;

  @UiThread
  public AddShipActivity_ViewBinding(T target, View source) {
    // Stored first so unbind can later clear the very fields filled below.
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mAddShipAddImageview = Utils.findRequiredViewAsType(source, R.id.add_ship_add_imageview, "field 'mAddShipAddImageview'", ImageView.class);
    target.mAddShipNameship = Utils.findRequiredViewAsType(source, R.id.add_ship_nameship, "field 'mAddShipNameship'", EditText.class);
    target.mAddShipAddShipNumber = Utils.findRequiredViewAsType(source, R.id.add_ship_add_ship_number, "field 'mAddShipAddShipNumber'", EditText.class);
    target.mAddShipCompany = Utils.findRequiredViewAsType(source, R.id.add_ship_company, "field 'mAddShipCompany'", EditText.class);
    target.mAddShipWeight = Utils.findRequiredViewAsType(source, R.id.add_ship_weight, "field 'mAddShipWeight'", EditText.class);
    target.mAddShipMaxWeight = Utils.findRequiredViewAsType(source, R.id.add_ship_max_weight, "field 'mAddShipMaxWeight'", EditText.class);
    // The account field is a TextView rather than an EditText; the activity fills it from a picker
    // dialog, not from typing.
    target.mAddShipAccount = Utils.findRequiredViewAsType(source, R.id.add_ship_account, "field 'mAddShipAccount'", TextView.class);
    target.mAddShipNewAccount = Utils.findRequiredViewAsType(source, R.id.add_ship_new_account, "field 'mAddShipNewAccount'", RelativeLayout.class);
    target.mAddShipTransitCertImage = Utils.findRequiredViewAsType(source, R.id.add_ship_transit_cert_image, "field 'mAddShipTransitCertImage'", ImageView.class);
    target.mAddShipBoatCertImage = Utils.findRequiredViewAsType(source, R.id.add_ship_boat_cert_image, "field 'mAddShipBoatCertImage'", ImageView.class);
    target.mAddShipManningCertImage = Utils.findRequiredViewAsType(source, R.id.add_ship_manning_cert_image, "field 'mAddShipManningCertImage'", ImageView.class);
    // The activity reads this box on commit to decide whether to submit at all.
    target.mAddShipCheckbox = Utils.findRequiredViewAsType(source, R.id.add_ship_checkbox, "field 'mAddShipCheckbox'", CheckBox.class);
    target.mAddShipCommit = Utils.findRequiredViewAsType(source, R.id.add_ship_commit, "field 'mAddShipCommit'", Button.class);
    target.mRegulation = Utils.findRequiredViewAsType(source, R.id.regulation, "field 'mRegulation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind, since the last step of this method clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mAddShipAddImageview = null;
    target.mAddShipNameship = null;
    target.mAddShipAddShipNumber = null;
    target.mAddShipCompany = null;
    target.mAddShipWeight = null;
    target.mAddShipMaxWeight = null;
    target.mAddShipAccount = null;
    target.mAddShipNewAccount = null;
    target.mAddShipTransitCertImage = null;
    target.mAddShipBoatCertImage = null;
    target.mAddShipManningCertImage = null;
    target.mAddShipCheckbox = null;
    target.mAddShipCommit = null;
    target.mRegulation = null;

    // Clearing the target last lets the check above catch any later call.
    this.target = null;
  }
}
