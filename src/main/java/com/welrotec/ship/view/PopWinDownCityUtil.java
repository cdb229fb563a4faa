package com.welrotec.ship.view;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-width drop-down under an anchor view holding the given content (the province and city
 * lists); the listener hears every close, however it came about.
 */
public class PopWinDownCityUtil {

    public interface OnDismissLisener {
        void onDismiss();
    }

    private final Fragment mFragment;
    private final View mAnchor;
    private final PopupWindow mPopupWindow;
    private OnDismissLisener mOnDismissLisener;

    public PopWinDownCityUtil(Fragment fragment, View contentView, View anchor) {
        mFragment = fragment;
        mAnchor = anchor;
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnDismissLisener != null) {
                    mOnDismissLisener.onDismiss();
                }
            }
        });
    }

    public void setOnDismissListener(OnDismissLisener onDismissLisener) {
        mOnDismissLisener = onDismissLisener;
    }

    /** Shows the drop-down while its fragment is on screen. */
    public void show() {
        if (mFragment.isAdded() && !mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(mAnchor);
        }
    }

    public void hide() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
