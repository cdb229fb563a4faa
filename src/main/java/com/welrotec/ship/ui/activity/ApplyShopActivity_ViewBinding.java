/*
 * Connects ApplyShopActivity's annotated view fields to views in a layout. The constructor looks
 * up each view by id under the given source view and casts it to the field's type, and unbind sets
 * every field back to null. A missing view or a view of the wrong type makes the lookup throw,
 * with the field named in the message.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * The type parameter lets the same binding serve ApplyShopActivity or any subclass of it.
 */
public class ApplyShopActivity_ViewBinding<T extends ApplyShopActivity> implements Unbinder {
    /**
     * Cleared by unbind, and that null value is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public ApplyShopActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each id must exist under source; otherwise construction fails before later fields are
        // assigned.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
        target.mApplyShopName = Utils.findRequiredViewAsType(source, R.id.apply_shop_name, "field 'mApplyShopName'", EditText.class);
        target.mApplyShopId = Utils.findRequiredViewAsType(source, R.id.apply_shop_id, "field 'mApplyShopId'", EditText.class);
        target.mApplyShopAddress = Utils.findRequiredViewAsType(source, R.id.apply_shop_address, "field 'mApplyShopAddress'", TextView.class);
        target.mApplyShopAddress2 = Utils.findRequiredViewAsType(source, R.id.apply_shop_address_2, "field 'mApplyShopAddress2'", EditText.class);
        target.mApplyShopIdNumber = Utils.findRequiredViewAsType(source, R.id.apply_shop_id_number, "field 'mApplyShopIdNumber'", EditText.class);
        target.mApplyShopPeople = Utils.findRequiredViewAsType(source, R.id.apply_shop_people, "field 'mApplyShopPeople'", EditText.class);
        target.mApplyShopPhone = Utils.findRequiredViewAsType(source, R.id.apply_shop_phone, "field 'mApplyShopPhone'", EditText.class);
        target.mApplyShopMessage = Utils.findRequiredViewAsType(source, R.id.apply_shop_message, "field 'mApplyShopMessage'", EditText.class);
        target.mApplyShopImageview1 = Utils.findRequiredViewAsType(source, R.id.apply_shop_imageview_1, "field 'mApplyShopImageview1'", ImageView.class);
        target.mApplyShopImageview2 = Utils.findRequiredViewAsType(source, R.id.apply_shop_imageview_2, "field 'mApplyShopImageview2'", ImageView.class);
        target.mApplyShopImageview3 = Utils.findRequiredViewAsType(source, R.id.apply_shop_imageview_3, "field 'mApplyShopImageview3'", ImageView.class);
        target.mApplyShopCommitBtn = Utils.findRequiredViewAsType(source, R.id.apply_shop_commit_btn, "field 'mApplyShopCommitBtn'", Button.class);
        target.mApplyShopCheckbox = Utils.findRequiredViewAsType(source, R.id.apply_shop_checkbox, "field 'mApplyShopCheckbox'", CheckBox.class);
        target.mApplyShopPeopleName = Utils.findRequiredViewAsType(source, R.id.apply_shop_people_name, "field 'mApplyShopPeopleName'", EditText.class);
        target.mRegulation = Utils.findRequiredViewAsType(source, R.id.regulation, "field 'mRegulation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every bound field so the activity holds no references to the layout's views after
        // unbinding.
        target.mTitle = null;
        target.mApplyShopName = null;
        target.mApplyShopId = null;
        target.mApplyShopAddress = null;
        target.mApplyShopAddress2 = null;
        target.mApplyShopIdNumber = null;
        target.mApplyShopPeople = null;
        target.mApplyShopPhone = null;
        target.mApplyShopMessage = null;
        target.mApplyShopImageview1 = null;
        target.mApplyShopImageview2 = null;
        target.mApplyShopImageview3 = null;
        target.mApplyShopCommitBtn = null;
        target.mApplyShopCheckbox = null;
        target.mApplyShopPeopleName = null;
        target.mRegulation = null;

        this.target = null;
    }
}
