/*
 * Connects ModifyPasswordActivity's view fields to their layout views. The constructor looks up
 * each view by id in the source view, checks its type, and stores it in the matching field of the
 * target. unbind() sets those fields and the held target back to null, so it works only once.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
    /**
     * Held from construction until unbind(); unbind uses null here to mean the bindings are
     * already cleared.
     */
    protected T target;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // its error message names the field string given here.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
        target.mModifyOldPassword = Utils.findRequiredViewAsType(source, R.id.modify_old_password, "field 'mModifyOldPassword'", EditText.class);
        target.mModifyOldCode = Utils.findRequiredViewAsType(source, R.id.modify_old_code, "field 'mModifyOldCode'", EditText.class);
        target.mModifyPasswordGetCodeTv = Utils.findRequiredViewAsType(source, R.id.modify_password_get_code_tv, "field 'mModifyPasswordGetCodeTv'", TextView.class);
        target.mModifyNewPasswordOne = Utils.findRequiredViewAsType(source, R.id.modify_new_password_one, "field 'mModifyNewPasswordOne'", EditText.class);
        target.mModifyNewPasswordTwo = Utils.findRequiredViewAsType(source, R.id.modify_new_password_two, "field 'mModifyNewPasswordTwo'", EditText.class);
        target.mModifyNewPasswordCommit = Utils.findRequiredViewAsType(source, R.id.modify_new_password_commit, "field 'mModifyNewPasswordCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind() throws here, because the first call sets target to null at the
        // end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTitle = null;
        target.mModifyOldPassword = null;
        target.mModifyOldCode = null;
        target.mModifyPasswordGetCodeTv = null;
        target.mModifyNewPasswordOne = null;
        target.mModifyNewPasswordTwo = null;
        target.mModifyNewPasswordCommit = null;
        this.target = null;
    }
}
