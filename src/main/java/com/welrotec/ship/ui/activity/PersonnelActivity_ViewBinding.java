/*
 * Assigns the six views of a PersonnelActivity layout to the activity's bound fields, and clears
 * them on unbind. The constructor finds each view by id under the root and casts it to the field's
 * type. unbind nulls the same fields and then the target, so calling it twice throws.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

public class PersonnelActivity_ViewBinding<T extends PersonnelActivity> implements Unbinder {
    /**
     * Null after unbind. This is how a repeated call is detected.
     */
    protected T target;

    @UiThread
    public PersonnelActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup fail with an exception naming
        // the quoted field. Layout ids and these fields must therefore stay in step.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
        target.mPersonnelCheck = Utils.findRequiredViewAsType(source, R.id.personnel_check, "field 'mPersonnelCheck'", CheckBox.class);
        target.mPersonnelDelete = Utils.findRequiredViewAsType(source, R.id.personnel_delete, "field 'mPersonnelDelete'", Button.class);
        target.mPersonnelRecycler = Utils.findRequiredViewAsType(source, R.id.personnel_recycler, "field 'mPersonnelRecycler'", RecyclerView.class);
        target.mPersonnelSwiperefresh = Utils.findRequiredViewAsType(source, R.id.personnel_swiperefresh, "field 'mPersonnelSwiperefresh'", SwipeRefreshLayout.class);
        target.mPersonnelDeleteMenu = Utils.findRequiredViewAsType(source, R.id.personnel_delete_menu, "field 'mPersonnelDeleteMenu'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears exactly the six fields set in the constructor. A newly bound field needs a
        // matching line here.
        target.mTitle = null;
        target.mPersonnelCheck = null;
        target.mPersonnelDelete = null;
        target.mPersonnelRecycler = null;
        target.mPersonnelSwiperefresh = null;
        target.mPersonnelDeleteMenu = null;

        // Cleared last, so a second unbind hits the exception above.
        this.target = null;
    }
}
