/*
 * First step of a password reset: the user enters a phone number, requests a verification code,
 * then submits the code for checking. Both requests go through presenters with this activity as
 * listener, and onSuccess tells the replies apart by their request code and parses each into
 * SuccessBean. A passed check opens Forget_TwoActivity with the phone and code. The activity also
 * listens on EventBus for a finish message so that the later step can close it.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.MessageEvent;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.CheckCodeModelPresenter;
import com.welrotec.ship.ui.presenter.SendCodeModelPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CountDownTimers;
import com.welrotec.ship.view.CustomTitlebar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * forgetpassword  oneStep
 */
public class Forget_OneActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener {
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.forgot_one_phone_et)
    EditText mForgotOnePhoneEt;
    @BindView(R.id.forgot_one_get_code_tv)
    TextView mForgotOneGetCodeTv;
    @BindView(R.id.forgot_one_code_tv)
    EditText mForgotOneCodeTv;
    @BindView(R.id.forgot_one_next_btn)
    Button mForgotOneNextBtn;
    private SendCodeModelPresenter mSendCodeModelPresenter;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private CheckCodeModelPresenter mCheckCodeModelPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_one);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // The guard keeps a repeated init from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSendCodeModelPresenter = new SendCodeModelPresenter(this);
        mCheckCodeModelPresenter = new CheckCodeModelPresenter(this);
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mForgotOneGetCodeTv.setOnClickListener(this);
        mForgotOneNextBtn.setOnClickListener(this);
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


    /**
     * Runs on the main thread. Only the message finish has an effect; Forget_TwoActivity posts it
     * after a successful reset so that this first step closes too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOper(MessageEvent messageEvent) {
        switch (messageEvent.message) {
            case "finish":
                finish();
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgot_one_get_code_tv:
                // The phone is trimmed, so surrounding spaces do not reach the request, and
                // findpassword is passed as the purpose.
                mSendCodeModelPresenter.loading(mForgotOnePhoneEt.getText().toString().trim(), "findpassword");
                break;
            case R.id.forgot_one_next_btn:
                // The same trimmed phone and code are read from the fields again when the reply
                // arrives and passed to the next screen.
                mCheckCodeModelPresenter.loading(mForgotOnePhoneEt.getText().toString().trim(), mForgotOneCodeTv.getText().toString().trim(), "findpassword");
                break;
        }
    }

    /**
     * Every reply is shown as a toast with the server's message whatever its status. Only status 1
     * adds the follow-up action for its request code.
     */
    @Override
    public void onSuccess(String result, String code) {
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "\u53d1\u9001\u9a8c\u8bc1\u7801":
                if (1 == mSuccessBean.getStatus()) {
                    // 60 * 1000L total with 1000L steps gives 60 one-second ticks, driven on the
                    // get-code text view.
                    CountDownTimers countDownTimers = new CountDownTimers(mForgotOneGetCodeTv, 60 * 1000L, 1000L);
                    countDownTimers.start();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
            case "\u9a8c\u8bc1\u7801\u6821\u9a8c":
                if (1 == mSuccessBean.getStatus()) {
                    // The extras are read from the input fields at the time of the reply.
                    Intent intent = new Intent(this, Forget_TwoActivity.class);
                    intent.putExtra("phone", mForgotOnePhoneEt.getText().toString().trim());
                    intent.putExtra("code", mForgotOneCodeTv.getText().toString().trim());
                    startActivity(intent);
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    /**
     * Unregisters after super, which pairs with the registration in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
