/*
 * Second step of a password reset: the user types a new password twice and submits it with the
 * phone and code taken from the launching intent. A click compares the two entries and sends the
 * request through ResetPasswordModelPresenter only when they match. On a status 1 reply the
 * activity closes itself, posts a finish event so the first step closes as well, and opens
 * MainActivity.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.MessageEvent;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.ResetPasswordModelPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

import org.greenrobot.eventbus.EventBus;

/***
 * forgetpassword  twoStep
 */
public class Forget_TwoActivity extends BaseActivity implements OnSuccessListener, View.OnClickListener {
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.forgot_two_password_1)
    EditText mForgotTwoPassword1;
    @BindView(R.id.forgot_two_password_2)
    EditText mForgotTwoPassword2;
    @BindView(R.id.forgot_two_submit)
    Button mForgotTwoSubmit;
    /**
     * Copied from the intent extras phone and code set by Forget_OneActivity.
     */
    private String mPhone, mCode;
    private ResetPasswordModelPresenter mResetPasswordModelPresenter;
    private Gson mGson;
    private SuccessBean mSuccessBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_two);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mPhone = getIntent().getStringExtra("phone");
        mCode = getIntent().getStringExtra("code");
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mForgotTwoSubmit.setOnClickListener(this);
        mResetPasswordModelPresenter = new ResetPasswordModelPresenter(this);
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                }
            }
        });

    }

    @Override
    public void onSuccess(String result, String code) {
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "\u91cd\u7f6e\u5bc6\u7801":
                // finish is called before the event post and the new activity start; those still
                // run, because finish only schedules the close.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                    EventBus.getDefault().post(new MessageEvent("finish"));
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgot_two_submit:
                // Entries are compared after trimming, so abc and abc followed by a space count as
                // equal, and the trimmed second entry is what gets sent.
                if (mForgotTwoPassword1.getText().toString().trim()
                        .equals(mForgotTwoPassword2.getText().toString().trim())) {
                    mResetPasswordModelPresenter.loading(mPhone, mForgotTwoPassword2.getText().toString().trim(), mCode);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4,\u8bf7\u91cd\u65b0\u8f93\u5165");
                }
                break;
        }
    }
}
