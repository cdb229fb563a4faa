/*
 * Wraps a SideBar pinned to the right edge together with a centred letter overlay; it listens to
 * the SideBar itself, shows or hides the overlay, and then passes each event on to the caller's
 * listener.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A SideBar along the right edge with a large hint of the letter being touched in the middle.
 */
public class HintSideBar extends RelativeLayout implements SideBar.OnChooseLetterChangedListener {
    private final TextView mHint;
    private SideBar.OnChooseLetterChangedListener mListener;

    public HintSideBar(Context context) {
        this(context, null);
    }

    public HintSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels by density: on a density-3 screen the 24 dp
        // bar is 72 px wide and the 72 dp hint is 216 px square.
        float density = context.getResources().getDisplayMetrics().density;
        SideBar sideBar = new SideBar(context);
        LayoutParams barParams = new LayoutParams((int) (24 * density), LayoutParams.MATCH_PARENT);
        barParams.addRule(ALIGN_PARENT_RIGHT);
        addView(sideBar, barParams);
        mHint = new TextView(context);
        mHint.setTextSize(40);
        mHint.setTextColor(Color.WHITE);
        // ARGB colour with alpha 0x88 of 0xFF over black, so the list shows through.
        mHint.setBackgroundColor(0x88000000);
        mHint.setGravity(Gravity.CENTER);
        mHint.setVisibility(GONE);
        LayoutParams hintParams = new LayoutParams((int) (72 * density), (int) (72 * density));
        hintParams.addRule(CENTER_IN_PARENT);
        addView(mHint, hintParams);
        sideBar.setOnChooseLetterChangedListener(this);
    }

    public void setOnChooseLetterChangedListener(SideBar.OnChooseLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onChooseLetter(String s) {
        // The hint is updated before the caller hears the letter, and it stays visible until
        // onNoChooseLetter.
        mHint.setText(s);
        mHint.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onChooseLetter(s);
        }
    }

    @Override
    public void onNoChooseLetter() {
        // Hides the overlay when the finger leaves the bar, then tells the caller.
        mHint.setVisibility(GONE);
        if (mListener != null) {
            mListener.onNoChooseLetter();
        }
    }
}
