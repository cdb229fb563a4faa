/*
 * Shows its drop-down only while a given fragment is attached, instead of checking the activity.
 */
package com.welrotec.ship.view;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The drop-down of PopWinDownUtil for a fragment's screen (the province and city lists): it shows
 * while the fragment is on screen.
 */
public class PopWinDownCityUtil extends PopWinDownUtil {

    private final Fragment mFragment;

    public PopWinDownCityUtil(Fragment fragment, View contentView, View anchor) {
        super(fragment.getActivity(), contentView, anchor);
        mFragment = fragment;
    }

    @Override
    protected boolean onScreen() {
        // isAdded is false before attach and after detach, so show() does nothing then.
        return mFragment.isAdded();
    }
}
