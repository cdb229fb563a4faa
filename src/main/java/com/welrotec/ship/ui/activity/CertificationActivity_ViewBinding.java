/*
 * Binds CertificationActivity's seven views with ButterKnife: the title bar, three EditTexts for
 * license number, name and ID number, two ImageViews and the submit button. The constructor looks
 * each one up in source and writes it into the activity's field. unbind sets all seven fields back
 * to null and drops the activity reference, so the activity no longer holds views that belong to a
 * torn-down layout.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CertificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups are required: a missing id or a view of the wrong class throws at once. The
    // string names the field in that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mCertificationLicenseNumberEt = Utils.findRequiredViewAsType(source, R.id.certification_license_number_et, "field 'mCertificationLicenseNumberEt'", EditText.class);
    target.mCertificationNameEt = Utils.findRequiredViewAsType(source, R.id.certification_name_et, "field 'mCertificationNameEt'", EditText.class);
    target.mCertificationNumberIdEt = Utils.findRequiredViewAsType(source, R.id.certification_number_id_et, "field 'mCertificationNumberIdEt'", EditText.class);
    target.mCertificationLeftIv = Utils.findRequiredViewAsType(source, R.id.certification_left_iv, "field 'mCertificationLeftIv'", ImageView.class);
    target.mCertificationRightIv = Utils.findRequiredViewAsType(source, R.id.certification_right_iv, "field 'mCertificationRightIv'", ImageView.class);
    target.mCertificationSubmitBtn = Utils.findRequiredViewAsType(source, R.id.certification_submit_btn, "field 'mCertificationSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mCertificationLicenseNumberEt = null;
    target.mCertificationNameEt = null;
    target.mCertificationNumberIdEt = null;
    target.mCertificationLeftIv = null;
    target.mCertificationRightIv = null;
    target.mCertificationSubmitBtn = null;

    // Clearing target last lets the null check above detect a repeated unbind.
    this.target = null;
  }
}
