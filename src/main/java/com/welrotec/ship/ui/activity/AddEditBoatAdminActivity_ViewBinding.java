/*
 * Binds the activity's annotated fields to views, in the same form as a ButterKnife binder. The
 * constructor looks up the five views by id in the given root view and assigns them to the
 * target's fields. unbind sets those fields to null again and drops the target, so it can run only
 * once.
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

public class AddEditBoatAdminActivity_ViewBinding<T extends AddEditBoatAdminActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AddEditBoatAdminActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has the wrong type. The
        // quoted text names the field in that error.
        target.mAddEditBoatAdminAccount = Utils.findRequiredViewAsType(source, R.id.add_edit_boat_admin_account, "field 'mAddEditBoatAdminAccount'", EditText.class);
        target.mAddEditBoatAdminPassword = Utils.findRequiredViewAsType(source, R.id.add_edit_boat_admin_password, "field 'mAddEditBoatAdminPassword'", EditText.class);
        target.mAddEditBoatAdminMobile = Utils.findRequiredViewAsType(source, R.id.add_edit_boat_admin_mobile, "field 'mAddEditBoatAdminMobile'", EditText.class);
        target.mAddEditBoatAdminCommit = Utils.findRequiredViewAsType(source, R.id.add_edit_boat_admin_commit, "field 'mAddEditBoatAdminCommit'", Button.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAddEditBoatAdminAccount = null;
        target.mAddEditBoatAdminPassword = null;
        target.mAddEditBoatAdminMobile = null;
        target.mAddEditBoatAdminCommit = null;
        target.mTitle = null;

        // Clearing the reference stops this binder from keeping the activity reachable after
        // unbinding.
        this.target = null;
    }
}
