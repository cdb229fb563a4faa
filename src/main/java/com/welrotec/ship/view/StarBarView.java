/*
 * Holds a rating clamped to 0 to 5, draws five equal-width cells with a star path in each, and
 * fills stars by the rounded rating; touch maps the x position to a whole rating.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a rating from 0 to 5; touching the row sets the rating to the star
 * touched.
 */
public class StarBarView extends View {
    private static final int STARS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getStarRating() {
        return mRating;
    }

    public void setStarRating(float rating) {
        mRating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 16 dp per star, five stars wide and one high, unless the parent's spec fixes or
        // limits the size.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Counts how many stars' widths the finger has entered: at 500 px, x = 250 gives
            // ceil(2.5) = 3, x = 0 gives 0, and an x past the right edge is clamped to 5.
            setStarRating((float) Math.ceil(event.getX() / (getWidth() / (float) STARS)));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getWidth() / (float) STARS;
        // The radius is half the smaller of the cell width and the height, so each star fits
        // whichever is tighter.
        float r = Math.min(size, getHeight()) / 2;
        for (int i = 0; i < STARS; i++) {
            mStar.reset();
            float cx = size * i + size / 2;
            float cy = getHeight() / 2f;
            for (int p = 0; p < 10; p++) {
                // Ten points 36 degrees apart, starting at the top and alternating between the
                // outer radius and 1/2.5 of it, trace a five-pointed star.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r / 2.5f;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (p == 0) {
                    mStar.moveTo(x, y);
                } else {
                    mStar.lineTo(x, y);
                }
            }
            mStar.close();
            // A fractional rating set in code is rounded: 2.4 fills two stars and 2.5 fills three.
            mPaint.setColor(i < Math.round(mRating) ? Color.rgb(255, 170, 0) : Color.LTGRAY);
            canvas.drawPath(mStar, mPaint);
        }
    }
}
