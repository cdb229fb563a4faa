/*
 * Wraps one PopupWindow for its whole life: the constructor fixes its content, size and dismiss
 * relay, show and hide only toggle it, and onScreen is the hook a subclass overrides to decide
 * when showing is allowed.
 */
package com.welrotec.ship.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-width drop-down under an anchor view holding the given content (the records screen's type
 * menu); the listener hears every close, however it came about.
 */
public class PopWinDownUtil {

    public interface OnDismissLisener {
        void onDismiss();
    }

    private final Activity mActivity;
    private final View mAnchor;
    private final PopupWindow mPopupWindow;
    private OnDismissLisener mOnDismissLisener;

    public PopWinDownUtil(Activity activity, View contentView, View anchor) {
        mActivity = activity;
        mAnchor = anchor;
        // The last argument makes the window focusable, so the back key closes it as well as
        // outside touches.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The listener is read at dismiss time, so it may be set after construction, and
                // it is reached by hide, the back key and outside touches alike.
                if (mOnDismissLisener != null) {
                    mOnDismissLisener.onDismiss();
                }
            }
        });
    }

    public void setOnDismissListener(OnDismissLisener onDismissLisener) {
        mOnDismissLisener = onDismissLisener;
    }

    /** Whether its screen is still open. */
    protected boolean onScreen() {
        return !mActivity.isFinishing();
    }

    /** Shows the drop-down while its screen is open. */
    public void show() {
        // A second show while the window is already showing is skipped, and so is showing over an
        // activity that is finishing.
        if (onScreen() && !mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(mAnchor);
        }
    }

    public void hide() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
