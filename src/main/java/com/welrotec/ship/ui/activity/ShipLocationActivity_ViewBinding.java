/*
 * Binding for ShipLocationActivity. The title bar and the MapView under id map are found under
 * source and stored in the activity; unbind() clears both fields and the target, and it may run
 * only once.
 */
package com.welrotec.ship.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welrotec.ship.R;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * Binds the title bar and the map of ShipLocationActivity.
 */
public class ShipLocationActivity_ViewBinding<T extends ShipLocationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShipLocationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", CustomTitlebar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first unbind leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mMapView = null;

    this.target = null;
  }
}
