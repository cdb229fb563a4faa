/*
 * Splits its height into equal cells, one per entry of LETTERS, draws each entry centred in its
 * cell and maps touch heights back to cells.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index down the side of a list: touching a letter reports it, lifting the finger
 * reports that no letter is chosen.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChooseLetterChangedListener mListener;
    /**
     * Index of the cell last reported, or -1 when none. It keeps a finger resting in one cell from
     * reporting that cell again on every move.
     */
    private int mChosen = -1;

    public interface OnChooseLetterChangedListener {
        void onChooseLetter(String s);

        void onNoChooseLetter();
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.GRAY);
    }

    public void setOnChooseLetterChangedListener(OnChooseLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At a height of 560 px the 28 entries get 20 px cells, 16 px text and baselines at 20(i +
        // 1) - 4.
        float cell = getHeight() / (float) LETTERS.length;
        mPaint.setTextSize(cell * 0.8f);
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell * 0.2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getHeight() == 0) {
            return false;
        }
        // Casting truncates toward zero: at 560 px, y = 250 gives 12.5 and so index 12, "L"; y =
        // -10 gives -0.5 and so index 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Lifting or cancelling always clears the choice, wherever the finger is.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mChosen = -1;
            if (mListener != null) {
                mListener.onNoChooseLetter();
            }
        } else if (index >= 0 && index < LETTERS.length && index != mChosen) {
            mChosen = index;
            if (mListener != null) {
                mListener.onChooseLetter(LETTERS[index]);
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
