/*
 * Binds every view of the second registration step's layout into fields of a Register_TwoActivity
 * and clears them again on unbind. The constructor finds each view by id under the given root
 * View, checks its class and stores it straight into the target's field, so the target's views are
 * usable once construction returns. The field order follows the layout's sections: title and role
 * checkboxes, then the hq, gh, cq and cg groups, each closed by its LinearLayout container, then
 * the confirm checkbox, the two commit buttons and the agreement text. unbind() must come after
 * construction and at most once; a second call throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * Typed on T rather than the activity class itself, so one binding can serve Register_TwoActivity
 * or any subclass of it, and unbind() can reach the same fields through the stored target.
 */
public class Register_TwoActivity_ViewBinding<T extends Register_TwoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; a null value is what marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread, after the layout holding all these ids has been inflated under
   * source.
   */
  @UiThread
  public Register_TwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the quoted field
    // text, when the id is missing under source or the view is not of the given class, so the
    // layout and the activity's field types must stay in step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mCheckbox11 = Utils.findRequiredViewAsType(source, R.id.checkbox_1_1, "field 'mCheckbox11'", CheckBox.class);
    target.mCheckbox12 = Utils.findRequiredViewAsType(source, R.id.checkbox_1_2, "field 'mCheckbox12'", CheckBox.class);
    target.mRegisterTwoRoleMenu1 = Utils.findRequiredViewAsType(source, R.id.register_two_role_menu1, "field 'mRegisterTwoRoleMenu1'", LinearLayout.class);
    target.mCheckbox21 = Utils.findRequiredViewAsType(source, R.id.checkbox_2_1, "field 'mCheckbox21'", CheckBox.class);
    target.mStatusLeft = Utils.findRequiredViewAsType(source, R.id.status_left, "field 'mStatusLeft'", TextView.class);
    target.mCheckbox22 = Utils.findRequiredViewAsType(source, R.id.checkbox_2_2, "field 'mCheckbox22'", CheckBox.class);
    target.mStatusRight = Utils.findRequiredViewAsType(source, R.id.status_right, "field 'mStatusRight'", TextView.class);
    target.mRegisterTwoRoleMenu2 = Utils.findRequiredViewAsType(source, R.id.register_two_role_menu2, "field 'mRegisterTwoRoleMenu2'", LinearLayout.class);
    // The hq group has four EditTexts, three ImageViews and its container mHqLl. The cq group
    // below has four EditTexts and four ImageViews. The gh and cg groups have two EditTexts each,
    // with two and three ImageViews.
    target.mHqCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.hq_company_name_et, "field 'mHqCompanyNameEt'", EditText.class);
    target.mHqCompanyLicenseEt = Utils.findRequiredViewAsType(source, R.id.hq_company_license_et, "field 'mHqCompanyLicenseEt'", EditText.class);
    target.mHqCompanyIdNameEt = Utils.findRequiredViewAsType(source, R.id.hq_company_id_name_et, "field 'mHqCompanyIdNameEt'", EditText.class);
    target.mHqCompanyIdNumber = Utils.findRequiredViewAsType(source, R.id.hq_company_id_number, "field 'mHqCompanyIdNumber'", EditText.class);
    target.mHqCompanyTopLeftIv = Utils.findRequiredViewAsType(source, R.id.hq_company_top_left_iv, "field 'mHqCompanyTopLeftIv'", ImageView.class);
    target.mHqCompanyTopRightIv = Utils.findRequiredViewAsType(source, R.id.hq_company_top_right_iv, "field 'mHqCompanyTopRightIv'", ImageView.class);
    target.mHqCompanyBottomLeftIv = Utils.findRequiredViewAsType(source, R.id.hq_company_bottom_left_iv, "field 'mHqCompanyBottomLeftIv'", ImageView.class);
    target.mHqLl = Utils.findRequiredViewAsType(source, R.id.hq_ll, "field 'mHqLl'", LinearLayout.class);
    target.mGhNameEt = Utils.findRequiredViewAsType(source, R.id.gh_name_et, "field 'mGhNameEt'", EditText.class);
    target.mGhIdNumber = Utils.findRequiredViewAsType(source, R.id.gh_id_number, "field 'mGhIdNumber'", EditText.class);
    target.mGhCompanyTopLeftIv = Utils.findRequiredViewAsType(source, R.id.gh_company_top_left_iv, "field 'mGhCompanyTopLeftIv'", ImageView.class);
    target.mGhCompanyTopRightIv = Utils.findRequiredViewAsType(source, R.id.gh_company_top_right_iv, "field 'mGhCompanyTopRightIv'", ImageView.class);
    target.mGhLl = Utils.findRequiredViewAsType(source, R.id.gh_ll, "field 'mGhLl'", LinearLayout.class);
    target.mCqCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.cq_company_name_et, "field 'mCqCompanyNameEt'", EditText.class);
    target.mCqCompanyLicenseEt = Utils.findRequiredViewAsType(source, R.id.cq_company_license_et, "field 'mCqCompanyLicenseEt'", EditText.class);
    target.mCqCompanyIdNameEt = Utils.findRequiredViewAsType(source, R.id.cq_company_id_name_et, "field 'mCqCompanyIdNameEt'", EditText.class);
    target.mCqCompanyIdNumber = Utils.findRequiredViewAsType(source, R.id.cq_company_id_number, "field 'mCqCompanyIdNumber'", EditText.class);
    target.mCqCompanyTopLeftIv = Utils.findRequiredViewAsType(source, R.id.cq_company_top_left_iv, "field 'mCqCompanyTopLeftIv'", ImageView.class);
    target.mCqCompanyTopRightIv = Utils.findRequiredViewAsType(source, R.id.cq_company_top_right_iv, "field 'mCqCompanyTopRightIv'", ImageView.class);
    target.mCqCompanyBottomLeftIv = Utils.findRequiredViewAsType(source, R.id.cq_company_bottom_left_iv, "field 'mCqCompanyBottomLeftIv'", ImageView.class);
    target.mCqCompanyBottomRightIv = Utils.findRequiredViewAsType(source, R.id.cq_company_bottom_right_iv, "field 'mCqCompanyBottomRightIv'", ImageView.class);
    target.mCqLl = Utils.findRequiredViewAsType(source, R.id.cq_ll, "field 'mCqLl'", LinearLayout.class);
    target.mCgNameEt = Utils.findRequiredViewAsType(source, R.id.cg_name_et, "field 'mCgNameEt'", EditText.class);
    target.mCgIdNumber = Utils.findRequiredViewAsType(source, R.id.cg_id_number, "field 'mCgIdNumber'", EditText.class);
    target.mCgCompanyTopLeftIv = Utils.findRequiredViewAsType(source, R.id.cg_company_top_left_iv, "field 'mCgCompanyTopLeftIv'", ImageView.class);
    target.mCgCompanyTopRightIv = Utils.findRequiredViewAsType(source, R.id.cg_company_top_right_iv, "field 'mCgCompanyTopRightIv'", ImageView.class);
    target.mCgCompanyBottomLeftIv = Utils.findRequiredViewAsType(source, R.id.cg_company_bottom_left_iv, "field 'mCgCompanyBottomLeftIv'", ImageView.class);
    target.mCgLl = Utils.findRequiredViewAsType(source, R.id.cg_ll, "field 'mCgLl'", LinearLayout.class);
    // The confirm checkbox, both commit buttons and their two container layouts are bound after
    // the four groups. Their order here has no effect, because each lookup is independent.
    target.mConfirmCheckbox = Utils.findRequiredViewAsType(source, R.id.confirm_checkbox, "field 'mConfirmCheckbox'", CheckBox.class);
    target.mRegisterTwoCommitLeft = Utils.findRequiredViewAsType(source, R.id.register_two_commit_left, "field 'mRegisterTwoCommitLeft'", Button.class);
    target.mRegisterTwoCommitRight = Utils.findRequiredViewAsType(source, R.id.register_two_commit_right, "field 'mRegisterTwoCommitRight'", Button.class);
    target.mConfirmCheckboxMenu = Utils.findRequiredViewAsType(source, R.id.confirm_checkbox_menu, "field 'mConfirmCheckboxMenu'", LinearLayout.class);
    target.mConfirmCommitMenu = Utils.findRequiredViewAsType(source, R.id.confirm_commit_menu, "field 'mConfirmCommitMenu'", LinearLayout.class);
    target.mAgreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'mAgreement'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The stored target doubles as the "still bound" flag. After the first unbind() it is null, so
    // any later call fails here before touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field the constructor set is nulled in the same order, so the activity stops holding
    // references to views of a layout that is being torn down.
    target.mTitle = null;
    target.mCheckbox11 = null;
    target.mCheckbox12 = null;
    target.mRegisterTwoRoleMenu1 = null;
    target.mCheckbox21 = null;
    target.mStatusLeft = null;
    target.mCheckbox22 = null;
    target.mStatusRight = null;
    target.mRegisterTwoRoleMenu2 = null;
    target.mHqCompanyNameEt = null;
    target.mHqCompanyLicenseEt = null;
    target.mHqCompanyIdNameEt = null;
    target.mHqCompanyIdNumber = null;
    target.mHqCompanyTopLeftIv = null;
    target.mHqCompanyTopRightIv = null;
    target.mHqCompanyBottomLeftIv = null;
    target.mHqLl = null;
    target.mGhNameEt = null;
    target.mGhIdNumber = null;
    target.mGhCompanyTopLeftIv = null;
    target.mGhCompanyTopRightIv = null;
    target.mGhLl = null;
    target.mCqCompanyNameEt = null;
    target.mCqCompanyLicenseEt = null;
    target.mCqCompanyIdNameEt = null;
    target.mCqCompanyIdNumber = null;
    target.mCqCompanyTopLeftIv = null;
    target.mCqCompanyTopRightIv = null;
    target.mCqCompanyBottomLeftIv = null;
    target.mCqCompanyBottomRightIv = null;
    target.mCqLl = null;
    target.mCgNameEt = null;
    target.mCgIdNumber = null;
    target.mCgCompanyTopLeftIv = null;
    target.mCgCompanyTopRightIv = null;
    target.mCgCompanyBottomLeftIv = null;
    target.mCgLl = null;
    target.mConfirmCheckbox = null;
    target.mRegisterTwoCommitLeft = null;
    target.mRegisterTwoCommitRight = null;
    target.mConfirmCheckboxMenu = null;
    target.mConfirmCommitMenu = null;
    target.mAgreement = null;

    // Dropping the target last releases the activity itself and arms the already-cleared check
    // above.
    this.target = null;
  }
}
