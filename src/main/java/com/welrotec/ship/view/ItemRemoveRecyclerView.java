/*
 * Turns horizontal drags on a row into sliding that row's inner layout sideways with scrollTo, and
 * turns short taps into listener calls. Each touch starts with findRow, which fills mRow, mDelete,
 * mType and mPosition for the row under the finger; the move and up events then act on those
 * fields. Only one row stays open at a time: a new touch on another row first closes the one held
 * in mOpenRow.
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
 * The list of my demands: swiping a row to the left slides it open on its cancel/delete button
 * (item_need_boat_delete or item_need_goods_delete). A tap on that button reports onDeleteClick,
 * a tap elsewhere on a closed row onItemClick; both with the row's kind ("船主" for boat demand
 * rows, "货主" for goods demand rows) and its adapter position.
 */
public class ItemRemoveRecyclerView extends RecyclerView {
    /**
     * Distance in pixels a finger must move before the gesture counts as a drag rather than a tap.
     */
    private final int mTouchSlop;
    private OnItemClickListener mListener;
    private View mOpenRow;          // the row's sliding layout that is open, if any
    private View mRow;              // the row's sliding layout under the finger
    private View mDelete;           // its button
    private String mType;
    private int mPosition;
    /**
     * Where the gesture began, and the row's scroll offset at that moment, so a drag on an open
     * row continues from its open position.
     */
    private int mDownX, mDownY, mStartScroll;
    private boolean mDragging;

    public ItemRemoveRecyclerView(Context context) {
        this(context, null);
    }

    public ItemRemoveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = false;
                mDownX = x;
                mDownY = y;
                findRow(x, y);
                // Touching any other row, or empty space, closes the open row first; touching the
                // open row itself leaves it for the drag or tap handling below.
                if (mOpenRow != null && mOpenRow != mRow) {
                    mOpenRow.scrollTo(0, 0);
                    mOpenRow = null;
                }
                mStartScroll = mRow == null ? 0 : mRow.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRow == null) {
                    break;
                }
                int dx = mDownX - x;
                // A drag starts only once the horizontal move passes the slop and is larger than
                // the vertical one, so vertical list scrolling still reaches super.onTouchEvent.
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(y - mDownY)) {
                    mDragging = true;
                }
                if (mDragging) {
                    // The offset is the start offset plus the leftward distance, held between 0
                    // and the button's width; e.g. with a 200 px button, an open row dragged 80 px
                    // to the right gives 200 - 80 = 120.
                    mRow.scrollTo(Math.max(0, Math.min(mDelete.getWidth(), mStartScroll + dx)), 0);
                    // Returning true consumes the move so the list does not scroll during a row
                    // drag.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mRow == null) {
                    break;
                }
                if (mDragging) {
                    // On release the row snaps to the nearer end: with a 200 px button, an offset
                    // of 120 opens it fully and 90 closes it. A cancel ends a drag the same way.
                    boolean open = mRow.getScrollX() > mDelete.getWidth() / 2;
                    mRow.scrollTo(open ? mDelete.getWidth() : 0, 0);
                    mOpenRow = open ? mRow : null;
                    return true;
                }
                // A tap is an up event within the slop of the down point in both directions; a
                // cancel never counts as a tap.
                if (e.getAction() == MotionEvent.ACTION_UP && mListener != null
                        && Math.abs(x - mDownX) <= mTouchSlop && Math.abs(y - mDownY) <= mTouchSlop) {
                    // On an open row, a tap in the strip at the list's right edge that is as wide
                    // as the button reports the delete. Any tap on an open row, whether on the
                    // button or not, closes it and never reports an item click.
                    if (mRow.getScrollX() > 0) {
                        if (x >= getWidth() - mDelete.getWidth()) {
                            mListener.onDeleteClick(mType, mPosition);
                        }
                        mRow.scrollTo(0, 0);
                        mOpenRow = null;
                    } else {
                        mListener.onItemClick(mType, mPosition);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /** The row under the point: its sliding layout, its button, its kind and its position. */
    private void findRow(int x, int y) {
        // Cleared first, so a touch on empty space or on a row with neither button leaves mRow
        // null and every later event of the gesture falls through to the list.
        mRow = null;
        View child = findChildViewUnder(x, y);
        if (child == null) {
            return;
        }
        if (child.findViewById(R.id.item_need_boat_delete) != null) {
            mType = "船主";
            mRow = child.findViewById(R.id.item_need_boat);
            mDelete = child.findViewById(R.id.item_need_boat_delete);
        } else if (child.findViewById(R.id.item_need_goods_delete) != null) {
            mType = "货主";
            mRow = child.findViewById(R.id.item_need_goods);
            mDelete = child.findViewById(R.id.item_need_goods_delete);
        }
        mPosition = getChildAdapterPosition(child);
    }
}
