/*
 * Draws a scrollable tab row bound to a ViewPager. setViewPager builds the tabs and listens for
 * page changes; both a tab click and a page change go through select, which stores mSelected,
 * restyles every tab through updateTabs and scrolls the strip so the chosen tab is centred. onDraw
 * reads mSelected to place the indicator, so every setter that changes the look either restyles
 * the tabs or just redraws.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager: one TextView per page title, a click selects the page, the
 * selected tab gets the selected colour and an indicator line under it, and a thin underline runs
 * under the whole row.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout mTabs;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mPager;
    private int mSelected;
    /**
     * Heights are in pixels and are drawn up from the bottom edge of the strip.
     */
    private float mIndicatorHeight = 6;
    private float mUnderlineHeight = 2;
    private int mIndicatorColor = 0xFF1FADD3;
    private int mUnderlineColor = 0x1A000000;
    private int mTextColor = 0xFF666666;
    private int mSelectedTextColor = 0xFF1FADD3;
    /**
     * In pixels, applied with COMPLEX_UNIT_PX.
     */
    private int mTextSize = 30;
    private int mTabBackground;
    private boolean mShouldExpand;
    private boolean mIndicatorFollowsText;
    /**
     * When false, swiping pages leaves the highlighted tab where it was; tab clicks still move it
     * because their handler calls select itself.
     */
    private boolean mFollowPager = true;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        // HorizontalScrollView skips onDraw by default; clearing that flag lets the underline and
        // the indicator be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per page of the pager's adapter (set the adapter first). */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mFollowPager) {
                    select(position);
                }
            }
        });
        // Old tabs are removed, so a second call rebuilds the row rather than appending to it.
        mTabs.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setCurrentItem can also fire onPageSelected, so with mFollowPager on, select
                    // may run twice for one click with the same position.
                    mPager.setCurrentItem(position);
                    select(position);
                }
            });
            mTabs.addView(tab);
        }
        // The first selection is the pager's current page, set without scrolling the strip.
        mSelected = pager.getCurrentItem();
        updateTabs();
    }

    private void select(int position) {
        mSelected = position;
        updateTabs();
        View tab = mTabs.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's centre meets the strip's centre: with a 1000 px strip and a 200
            // px tab at left 900, the target is 900 - 400 = 500. smoothScrollTo keeps the target
            // inside the scroll range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    private void updateTabs() {
        // On each call every tab's layout, padding (12 dp a side), background, text size and
        // colour are reset, so a setter's change also reaches tabs built before it.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            // Expanded tabs get zero width with equal weight and share the width that
            // setFillViewport(true) gives the row.
            tab.setLayoutParams(mShouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tab.setPadding(padding, 0, padding, 0);
            tab.setBackgroundResource(mTabBackground);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tab.setTextColor(i == mSelected ? mSelectedTextColor : mTextColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        mPaint.setColor(mUnderlineColor);
        // The underline spans the whole tab row, including parts scrolled out of view.
        canvas.drawRect(0, height - mUnderlineHeight, mTabs.getWidth(), height, mPaint);
        View tab = mTabs.getChildAt(mSelected);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        // Narrows the indicator to the text's measured width around the tab's centre: a tab from
        // 100 to 300 with 120 px of text gives 140 to 260.
        if (mIndicatorFollowsText) {
            float text = ((TextView) tab).getPaint().measureText(((TextView) tab).getText().toString());
            float middle = (left + right) / 2;
            left = middle - text / 2;
            right = middle + text / 2;
        }
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mPaint);
    }

    public void setIndicatorHeight(float height) {
        mIndicatorHeight = height;
        invalidate();
    }

    public void setUnderlineHeight(float height) {
        mUnderlineHeight = height;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        mIndicatorColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    /** Whether the indicator is as wide as the selected tab's text rather than the whole tab. */
    public void setIndicatorinFollowerTv(boolean follows) {
        mIndicatorFollowsText = follows;
        invalidate();
    }

    /** Whether the selected tab follows the pager when its page changes by a swipe. */
    public void setMsgToastPager(boolean follow) {
        mFollowPager = follow;
    }

    /** The tab text size in pixels. */
    public void setTextSize(int px) {
        mTextSize = px;
        updateTabs();
    }

    public void setSelectedTextColorResource(int resId) {
        mSelectedTextColor = ContextCompat.getColor(getContext(), resId);
        updateTabs();
    }

    /** The tabs' background resource, 0 for none. */
    public void setTabBackground(int resId) {
        mTabBackground = resId;
        updateTabs();
    }

    /** Whether the tabs share the strip's width equally. */
    public void setShouldExpand(boolean expand) {
        mShouldExpand = expand;
        updateTabs();
    }
}
