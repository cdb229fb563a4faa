/*
 * Handles row swipes itself in onTouchEvent. ACTION_DOWN finds the row under the finger and closes
 * any other open row. ACTION_MOVE drags that row's content by translationX once a sideways move
 * passes the touch slop. ACTION_UP snaps the row open or shut, or turns a tap into a delete or
 * item click. mOpenContent carries the one open row from one gesture to the next.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.ship.R;
import com.welrotec.ship.ui.model.OnItemClickListener;

/**
 * 评价列表: a row swiped to the left slides its content (R.id.item_evaluate) aside and shows the
 * delete button under it (R.id.item_evaluate_delete); a tap on that button deletes, a tap on a
 * closed row opens its detail, a tap elsewhere closes the open row.
 */
public class ItemEvaluateRemoveRecyclerView extends RecyclerView {

    private final int mTouchSlop;
    private OnItemClickListener mListener;
    private View mOpenContent;
    private View mContent;
    private View mDelete;
    private int mPosition;
    private float mDownX;
    private float mDownY;
    /**
     * The content's translationX at ACTION_DOWN, so a drag on an open row starts from its open
     * offset.
     */
    private float mStartOffset;
    private boolean mDragging;

    public ItemEvaluateRemoveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mDragging = false;
                // Cleared so that a touch on empty space below the last row drags and clicks
                // nothing.
                mContent = null;
                View row = findChildViewUnder(x, y);
                if (row != null) {
                    mContent = row.findViewById(R.id.item_evaluate);
                    mDelete = row.findViewById(R.id.item_evaluate_delete);
                    mPosition = getChildAdapterPosition(row);
                }
                if (mOpenContent != null && mOpenContent != mContent) {
                    mOpenContent.setTranslationX(0);
                    mOpenContent = null;
                }
                mStartOffset = mContent == null ? 0 : mContent.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX;
                // Dragging starts only when the sideways move passes the touch slop and is larger
                // than the vertical move, so vertical flicks still scroll the list.
                if (mContent != null && !mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(y - mDownY)) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Clamped between minus the button width and 0: with a 200 px button, a row
                    // opened at -200 and dragged 50 px right gives -150, while a further left drag
                    // stays at -200.
                    float offset = Math.max(-mDelete.getWidth(), Math.min(0, mStartOffset + dx));
                    mContent.setTranslationX(offset);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // Past half the button width it snaps open: with a 200 px button, -120 opens
                    // to -200 and -80 shuts to 0.
                    boolean open = mContent.getTranslationX() < -mDelete.getWidth() / 2f;
                    mContent.setTranslationX(open ? -mDelete.getWidth() : 0);
                    mOpenContent = open ? mContent : null;
                    return true;
                }
                if (mContent != null && Math.abs(x - mDownX) < mTouchSlop && Math.abs(y - mDownY) < mTouchSlop) {
                    if (mOpenContent == mContent) {
                        mContent.setTranslationX(0);
                        mOpenContent = null;
                        // A tap on an open row always closes it, and deletes only when x lies in
                        // the rightmost strip as wide as mDelete.
                        if (x >= getWidth() - mDelete.getWidth() && mListener != null) {
                            mListener.onDeleteClick("delete", mPosition);
                        }
                    } else if (mListener != null) {
                        mListener.onItemClick("item", mPosition);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(e);
    }
}
