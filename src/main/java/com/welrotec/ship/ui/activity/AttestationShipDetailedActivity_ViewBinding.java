/*
 * Wires AttestationShipDetailedActivity's annotated fields to the views of its layout and releases
 * them again. The constructor looks up every required view by id inside the given root view and
 * stores it, cast to the declared type, in the matching field of the target activity. unbind nulls
 * those same fields and drops the target, so it can succeed only once per instance. Any new
 * @BindView field in the activity needs a matching line in both the constructor and unbind.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * The type parameter lets the same binder fill this activity or any subclass of it.
 */
public class AttestationShipDetailedActivity_ViewBinding<T extends AttestationShipDetailedActivity> implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public AttestationShipDetailedActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string appears in the exception message if the id is absent or the view has
    // another type, which points to the field to check against the layout.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mShipDetailedStates = Utils.findRequiredViewAsType(source, R.id.ship_detailed_states, "field 'mShipDetailedStates'", TextView.class);
    target.mShipDetailedImageType = Utils.findRequiredViewAsType(source, R.id.ship_detailed_image_type, "field 'mShipDetailedImageType'", ImageView.class);
    target.mShipDetailedShipImage = Utils.findRequiredViewAsType(source, R.id.ship_detailed_ship_image, "field 'mShipDetailedShipImage'", ImageView.class);
    target.mShipDetailedShipName = Utils.findRequiredViewAsType(source, R.id.ship_detailed_ship_name, "field 'mShipDetailedShipName'", TextView.class);
    target.mShipDetailedShipId = Utils.findRequiredViewAsType(source, R.id.ship_detailed_ship_id, "field 'mShipDetailedShipId'", TextView.class);
    target.mShipDetailedCompanyName = Utils.findRequiredViewAsType(source, R.id.ship_detailed_company_name, "field 'mShipDetailedCompanyName'", TextView.class);
    target.mShipDetailedDunWeight = Utils.findRequiredViewAsType(source, R.id.ship_detailed_dun_weight, "field 'mShipDetailedDunWeight'", TextView.class);
    target.mShipDetailedZaiWeight = Utils.findRequiredViewAsType(source, R.id.ship_detailed_zai_weight, "field 'mShipDetailedZaiWeight'", TextView.class);
    target.mShipDetailedAdminPhone = Utils.findRequiredViewAsType(source, R.id.ship_detailed_admin_phone, "field 'mShipDetailedAdminPhone'", TextView.class);
    target.mShipDetailedAdminUser = Utils.findRequiredViewAsType(source, R.id.ship_detailed_admin_user, "field 'mShipDetailedAdminUser'", TextView.class);
    target.mShipDetailedAdminPassword = Utils.findRequiredViewAsType(source, R.id.ship_detailed_admin_password, "field 'mShipDetailedAdminPassword'", TextView.class);
    target.mShipDetailedImageType1 = Utils.findRequiredViewAsType(source, R.id.ship_detailed_image_type_1, "field 'mShipDetailedImageType1'", ImageView.class);
    target.mShipDetailedImageType2 = Utils.findRequiredViewAsType(source, R.id.ship_detailed_image_type_2, "field 'mShipDetailedImageType2'", ImageView.class);
    target.mShipDetailedImageType3 = Utils.findRequiredViewAsType(source, R.id.ship_detailed_image_type_3, "field 'mShipDetailedImageType3'", ImageView.class);
    target.mShipDetailedMenu1Delete = Utils.findRequiredViewAsType(source, R.id.ship_detailed_menu_1_delete, "field 'mShipDetailedMenu1Delete'", Button.class);
    target.mShipDetailedMenu1Edit = Utils.findRequiredViewAsType(source, R.id.ship_detailed_menu_1_edit, "field 'mShipDetailedMenu1Edit'", Button.class);
    // This button is the one the activity relabels for user type 6, so its id must match the
    // layout's second menu button.
    target.mShipDetailedMenu2Delete = Utils.findRequiredViewAsType(source, R.id.ship_detailed_menu_2_delete, "field 'mShipDetailedMenu2Delete'", Button.class);
    target.mShipDetailedMenu1 = Utils.findRequiredViewAsType(source, R.id.ship_detailed_menu_1, "field 'mShipDetailedMenu1'", LinearLayout.class);
    target.mShipDetailedErrorMessage = Utils.findRequiredViewAsType(source, R.id.ship_detailed_error_message, "field 'mShipDetailedErrorMessage'", TextView.class);
    target.mShipDetailedMenuError = Utils.findRequiredViewAsType(source, R.id.ship_detailed_menu_error, "field 'mShipDetailedMenuError'", LinearLayout.class);
    // Lookup order does not matter; each line is independent of the others.
    target.mShipDetailedMenu = Utils.findRequiredViewAsType(source, R.id.ship_detailed_menu, "field 'mShipDetailedMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released while the activity object may still be
    // referenced; the activity must not touch them after this.
    target.mTitle = null;
    target.mShipDetailedStates = null;
    target.mShipDetailedImageType = null;
    target.mShipDetailedShipImage = null;
    target.mShipDetailedShipName = null;
    target.mShipDetailedShipId = null;
    target.mShipDetailedCompanyName = null;
    target.mShipDetailedDunWeight = null;
    target.mShipDetailedZaiWeight = null;
    target.mShipDetailedAdminPhone = null;
    target.mShipDetailedAdminUser = null;
    target.mShipDetailedAdminPassword = null;
    target.mShipDetailedImageType1 = null;
    target.mShipDetailedImageType2 = null;
    target.mShipDetailedImageType3 = null;
    target.mShipDetailedMenu1Delete = null;
    target.mShipDetailedMenu1Edit = null;
    target.mShipDetailedMenu2Delete = null;
    target.mShipDetailedMenu1 = null;
    target.mShipDetailedErrorMessage = null;
    target.mShipDetailedMenuError = null;
    target.mShipDetailedMenu = null;

    // Dropping the reference to the activity itself is the last step and marks the binder as used.
    this.target = null;
  }
}
