/*
 * Binds IdentificationActivity's twenty @BindView fields to views found in a root view, and clears
 * them again. The constructor looks up each id in source and assigns the cast result to the
 * matching field of target. unbind sets every one of those fields back to null and then drops
 * target. The field list in both methods has to match the annotated fields one for one, or a view
 * would be left bound or never set.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * IdentificationActivity_ViewBinding
 *
 * Butter Knife 创建的视图绑定
 */

public class IdentificationActivity_ViewBinding<T extends IdentificationActivity> implements Unbinder {
  /**
   * Kept until unbind, which sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread. Utils.findRequiredViewAsType throws when an id is missing from source
   * or the view has a different type, and it uses the quoted field description in that error. As a
   * result, a layout lacking any of these ids fails here instead of leaving a field null.
   */
  @UiThread
  public IdentificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mPersonalAfficheTv = Utils.findRequiredViewAsType(source, R.id.personal_affiche_tv, "field 'mPersonalAfficheTv'", TextView.class);
    target.mPersonalName = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'mPersonalName'", EditText.class);
    target.mPersonalIdNumber = Utils.findRequiredViewAsType(source, R.id.personal_id_number, "field 'mPersonalIdNumber'", EditText.class);
    target.mPersonalIdcardPositiveImg = Utils.findRequiredViewAsType(source, R.id.personal_idcard_positive_img, "field 'mPersonalIdcardPositiveImg'", ImageView.class);
    target.mPersonalIdcardOppositeImg = Utils.findRequiredViewAsType(source, R.id.personal_idcard_opposite_img, "field 'mPersonalIdcardOppositeImg'", ImageView.class);
    target.mPersonalQualification = Utils.findRequiredViewAsType(source, R.id.personal_qualification, "field 'mPersonalQualification'", ImageView.class);
    target.mPersonalCommitBtn = Utils.findRequiredViewAsType(source, R.id.personal_commit_btn, "field 'mPersonalCommitBtn'", Button.class);
    target.mPersonalIdeentificationLl = Utils.findRequiredViewAsType(source, R.id.personal_ideentification_ll, "field 'mPersonalIdeentificationLl'", LinearLayout.class);
    target.mEstablishmentAfficheTv = Utils.findRequiredViewAsType(source, R.id.establishment_affiche_tv, "field 'mEstablishmentAfficheTv'", TextView.class);
    target.mEstablishmentCompanyName = Utils.findRequiredViewAsType(source, R.id.establishment_company_name, "field 'mEstablishmentCompanyName'", EditText.class);
    target.mEstablishmentCompanyNumber = Utils.findRequiredViewAsType(source, R.id.establishment_company_number, "field 'mEstablishmentCompanyNumber'", EditText.class);
    target.mEstablishmentName = Utils.findRequiredViewAsType(source, R.id.establishment_name, "field 'mEstablishmentName'", EditText.class);
    target.mEstablishmentIdNumber = Utils.findRequiredViewAsType(source, R.id.establishment_id_number, "field 'mEstablishmentIdNumber'", EditText.class);
    target.mEstablishmentIdcardPositiveImgc = Utils.findRequiredViewAsType(source, R.id.establishment_idcard_positive_imgc, "field 'mEstablishmentIdcardPositiveImgc'", ImageView.class);
    target.mEstablishmentIdcardOppositeImg = Utils.findRequiredViewAsType(source, R.id.establishment_idcard_opposite_img, "field 'mEstablishmentIdcardOppositeImg'", ImageView.class);
    target.mEstablishmentUploadLicense = Utils.findRequiredViewAsType(source, R.id.establishment_upload_license, "field 'mEstablishmentUploadLicense'", ImageView.class);
    target.mEstablishmentQualification = Utils.findRequiredViewAsType(source, R.id.establishment_qualification, "field 'mEstablishmentQualification'", ImageView.class);
    target.mEstablishmentCommit = Utils.findRequiredViewAsType(source, R.id.establishment_commit, "field 'mEstablishmentCommit'", Button.class);
    target.mEstablishmentAuthenticationLl = Utils.findRequiredViewAsType(source, R.id.establishment_authentication_ll, "field 'mEstablishmentAuthenticationLl'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super. A second call throws, because target is already
   * null by then.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes unbind usable only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mPersonalAfficheTv = null;
    target.mPersonalName = null;
    target.mPersonalIdNumber = null;
    target.mPersonalIdcardPositiveImg = null;
    target.mPersonalIdcardOppositeImg = null;
    target.mPersonalQualification = null;
    target.mPersonalCommitBtn = null;
    target.mPersonalIdeentificationLl = null;
    target.mEstablishmentAfficheTv = null;
    target.mEstablishmentCompanyName = null;
    target.mEstablishmentCompanyNumber = null;
    target.mEstablishmentName = null;
    target.mEstablishmentIdNumber = null;
    target.mEstablishmentIdcardPositiveImgc = null;
    target.mEstablishmentIdcardOppositeImg = null;
    target.mEstablishmentUploadLicense = null;
    target.mEstablishmentQualification = null;
    target.mEstablishmentCommit = null;
    target.mEstablishmentAuthenticationLl = null;

    // Drops the reference so the activity is no longer held by this binding.
    this.target = null;
  }
}
