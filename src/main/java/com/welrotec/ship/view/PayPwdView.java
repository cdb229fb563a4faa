/*
 * Keeps the typed digits in a StringBuilder that the keypad's receiver changes and onDraw reads,
 * redrawing after every key.
 */
package com.welrotec.ship.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 支付密码框: six boxes that fill with a dot per digit typed on the PwdInputMethodView; the
 * sixth digit hands the password to the InputCallBack.
 */
public class PayPwdView extends View {

    private static final int LENGTH = 6;
    private final StringBuilder mPassword = new StringBuilder();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputCallBack mInputCallBack;

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        mInputCallBack = inputCallBack;
    }

    /** The keypad's receiver: a digit is added, "-1" takes the last one away. */
    public PwdInputMethodView.InputReceiver getInputReceiver() {
        // Each call makes a new receiver, but all of them edit the same mPassword.
        return new PwdInputMethodView.InputReceiver() {
            @Override
            public void receive(String num) {
                if ("-1".equals(num)) {
                    if (mPassword.length() > 0) {
                        mPassword.deleteCharAt(mPassword.length() - 1);
                    }
                } else if (mPassword.length() < LENGTH) {
                    mPassword.append(num);
                    if (mPassword.length() == LENGTH && mInputCallBack != null) {
                        mInputCallBack.onInputFinish(mPassword.toString());
                    }
                }
                // Redraws even when a key changed nothing.
                invalidate();
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is split into six equal boxes: at 600 px each box is 100 wide, and dot i sits
        // at 50 + 100i with a radius of 12.5.
        float box = getWidth() / (float) LENGTH;
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * box, 0, (i + 1) * box, getHeight(), mPaint);
        }
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mPassword.length(); i++) {
            canvas.drawCircle(i * box + box / 2, getHeight() / 2f, box / 8, mPaint);
        }
    }

    public interface InputCallBack {
        void onInputFinish(String result);
    }
}
