/*
 * Passes every argument from the tinker loader straight to DefaultApplicationLike and adds no
 * behaviour of its own, so the application lifecycle follows the default delegate.
 */
package com.welrotec.ship.ui.activity;

import android.app.Application;
import android.content.Intent;

import com.tencent.tinker.entry.DefaultApplicationLike;

/**
 * The delegate that ShipApplication names for the tinker loader.
 */
public class SampleApplicationLike extends DefaultApplicationLike {

    /**
     * The loader constructs the delegate through this six-argument signature, so the parameter
     * list has to stay as it is.
     */
    public SampleApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                                 long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }
}
