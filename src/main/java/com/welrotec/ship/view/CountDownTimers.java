/*
 * Drives a verification-code button's countdown on an Android CountDownTimer. Each tick disables
 * the TextView, shows the whole seconds left and applies the grey styling. onFinish restores the
 * clickable "点击获取" state with its original color and background.
 */
package com.welrotec.ship.view;

import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.widget.TextView;

import com.welrotec.ship.R;
import com.welrotec.ship.ui.activity.ShipApplication;

/**
 * 获取验证码的 倒计时
 */

public class CountDownTimers  extends CountDownTimer {
    private TextView mTextView;
    public CountDownTimers(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Styling is reapplied on every tick, so the view stays disabled even if something
        // re-enables it mid-countdown.
        mTextView.setClickable(false);//设置不可点击
        // Integer division drops the fraction: 59400 ms left shows 59 seconds.
        mTextView.setText("还剩 " + millisUntilFinished / 1000 + " S");//设置倒计时时间

        //设置按钮为灰色，这时是不能点击的
        ColorStateList csl = ShipApplication.getContext().getResources().getColorStateList(R.color.$000000);

        if (csl != null) {
            mTextView.setTextColor(csl);
        }
        mTextView.setBackgroundResource(R.drawable.get_code1);
        new SpannableString(mTextView.getText().toString());
    }


    @Override
    public void onFinish() {
        mTextView.setText("点击获取");
        mTextView.setTextColor(ContextCompat.getColor(ShipApplication.getContext(),R.color.$1fadd3));
        mTextView.setClickable(true);//重新获得点击
        mTextView.setBackgroundResource(R.drawable.get_code);  //还原背景色
    }
}
