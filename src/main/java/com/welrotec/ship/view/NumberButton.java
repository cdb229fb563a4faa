/*
 * Builds the stepper in code and keeps its number in range in one place, the text watcher. Every
 * change, whether typed or made by setCurrentNumber or the buttons, passes through
 * afterTextChanged, which rewrites text above the limit to the limit and text below 1 to 1. The
 * buttons step the number by reading getNumber and writing through setCurrentNumber, then report
 * the new number through onItemGetNumber; warn picks which limit to name.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number stepper: "-", the number (editable), "+". The number stays between 1 and the smaller of
 * the buy limit and the inventory; going past either warns the listener.
 */
public class NumberButton extends LinearLayout implements View.OnClickListener {
    private final TextView mSub;
    private final TextView mAdd;
    private final EditText mCount;
    /**
     * Both limits start unbounded, so until a setter runs only the lower bound of 1 applies.
     */
    private int mBuyMax = Integer.MAX_VALUE;
    private int mInventory = Integer.MAX_VALUE;
    private OnWarnListener mOnWarnListener;

    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mSub = button("-");
        mCount = new EditText(context);
        mCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCount.setGravity(Gravity.CENTER);
        mCount.setMinEms(3);
        mCount.setText("1");
        addView(mCount);
        mAdd = button("+");
        mCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // An empty field is left alone while the user retypes; getNumber reads it as 1.
                if (text.isEmpty()) {
                    return;
                }
                int max = Math.min(mBuyMax, mInventory);
                boolean tooLarge = false;
                int number;
                try {
                    number = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    number = max;
                    tooLarge = true;
                }
                if (tooLarge || number > max) {
                    warn(max);
                    // setText runs this watcher again with the limit itself, which passes
                    // unchanged, so the rewrite ends after one pass; the selection moves the
                    // cursor to the end.
                    mCount.setText(String.valueOf(max));
                    mCount.setSelection(mCount.getText().length());
                } else if (number < 1 && max >= 1) {
                    mCount.setText("1");
                    mCount.setSelection(mCount.getText().length());
                }
            }
        });
    }

    private TextView button(String label) {
        TextView button = new TextView(getContext());
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setMinEms(2);
        button.setOnClickListener(this);
        addView(button);
        return button;
    }

    @Override
    public void onClick(View v) {
        int number = getNumber();
        // At 1, a minus tap matches neither branch, reaches the last else and returns with no
        // report.
        if (v == mSub && number > 1) {
            setCurrentNumber(number - 1);
        } else if (v == mAdd) {
            if (number < Math.min(mBuyMax, mInventory)) {
                setCurrentNumber(number + 1);
            } else {
                // At the limit, plus only warns; onItemGetNumber is not called.
                warn(Math.min(mBuyMax, mInventory));
                return;
            }
        } else {
            return;
        }
        if (mOnWarnListener != null) {
            mOnWarnListener.onItemGetNumber(getNumber());
        }
    }

    private void warn(int max) {
        if (mOnWarnListener == null) {
            return;
        }
        // The limit equals the inventory when the inventory is the smaller or both are equal, so
        // the inventory wins ties; e.g. a buy max of 5 and an inventory of 3 give a max of 3 and
        // an inventory warning.
        if (max == mInventory) {
            mOnWarnListener.onWarningForInventory(mInventory);
        } else {
            mOnWarnListener.onWarningForBuyMax(mBuyMax);
        }
    }

    /** The number shown; an empty field counts as 1. */
    public int getNumber() {
        String text = mCount.getText().toString().trim();
        return text.isEmpty() ? 1 : Integer.parseInt(text);
    }

    public NumberButton setCurrentNumber(int number) {
        // There is no range check here; the watcher applies whatever limits are set at that
        // moment, so set the buy max and inventory before a starting number.
        mCount.setText(String.valueOf(number));
        return this;
    }

    public NumberButton setBuyMax(int buyMax) {
        mBuyMax = buyMax;
        return this;
    }

    public NumberButton setInventory(int inventory) {
        mInventory = inventory;
        return this;
    }

    public NumberButton setOnWarnListener(OnWarnListener onWarnListener) {
        mOnWarnListener = onWarnListener;
        return this;
    }

    public interface OnWarnListener {
        void onWarningForInventory(int inventory);

        void onWarningForBuyMax(int buyMax);

        void onItemGetNumber(int number);
    }
}
