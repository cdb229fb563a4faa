/*
 * Handles the first step of sign-up: it collects a phone number, an SMS code and a password typed
 * twice, and once the server accepts the code it passes the phone and password on to
 * Register_TwoActivity. Tapping the code text sends the phone to SendCodeModelPresenter. Tapping
 * the next button, after local checks, sends the phone and code to CheckCodeModelPresenter, and
 * both requests are tagged "register". Each request shows the SpotsDialog, and onSuccess or
 * onFailure dismisses it. onSuccess parses the reply into SuccessBean and picks its branch by the
 * tag string the presenter passes back.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.CheckCodeModelPresenter;
import com.welrotec.ship.ui.presenter.SendCodeModelPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CountDownTimers;
import com.welrotec.ship.view.CustomTitlebar;

import dmax.dialog.SpotsDialog;

/**
 *注册
 */

public class RegisterActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener {


    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.register_phone_et)
    EditText mRegisterPhoneEt;
    @BindView(R.id.register_get_code_tv)
    TextView mRegisterGetCodeTv;
    @BindView(R.id.register_code_et)
    EditText mRegisterCodeEt;
    @BindView(R.id.register_password_ed_1)
    EditText mRegisterPasswordEd1;
    @BindView(R.id.register_password_ed_2)
    EditText mRegisterPasswordEd2;
    @BindView(R.id.register_next_btn)
    Button mRegisterNextBtn;
    private SendCodeModelPresenter mSendCodeModelPresenter;
    private CheckCodeModelPresenter mCheckCodeModelPresenter;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private SpotsDialog mSpotsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // init registers listeners on the bound views, so it must run after ButterKnife.bind, or
        // those fields are still null.
        init();
    }

    private void init() {
           //事件
           mRegisterNextBtn.setOnClickListener(this);
           mRegisterGetCodeTv.setOnClickListener(this);
        mSendCodeModelPresenter = new SendCodeModelPresenter(this);
        mCheckCodeModelPresenter=new CheckCodeModelPresenter(this);
        mSuccessBean = new SuccessBean();
        mGson=new Gson();
        // One dialog is shared by both requests: it is shown before each call and dismissed on
        // every reply path, both success and failure.
        mSpotsDialog=new SpotsDialog(this);
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()){
                    case R.id.iv_left:
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.register_next_btn:
                // Every field is trimmed first, so input made only of spaces counts as empty and
                // falls through to the empty-input toast.
                if(!TextUtils.isEmpty(mRegisterPhoneEt.getText().toString().trim())&&
                        !TextUtils.isEmpty(mRegisterCodeEt.getText().toString().trim())&&
                        !TextUtils.isEmpty(mRegisterPasswordEd1.getText().toString().trim())&&
                        !TextUtils.isEmpty(mRegisterPasswordEd2.getText().toString().trim()) ){
                    // The comparison is also made after trimming, so "abc " and "abc" count as the
                    // same password.
                    if (mRegisterPasswordEd1.getText().toString().trim().equals
                            (mRegisterPasswordEd2.getText().toString().trim())){
                        // Only the phone and code are sent here; the password stays in its field
                        // until the code is accepted.
                        mSpotsDialog.show();
                        mCheckCodeModelPresenter.
                            loading(mRegisterPhoneEt.getText().toString().trim(),
                                    mRegisterCodeEt.getText().toString().trim(),"register");
                    }else{
                        ToastUtil.showToast(getApplicationContext(),"密码输入不一致，请重新输入");
                    }

                } else{
                    ToastUtil.showToast(getApplicationContext(),"输入不能为空");
                }
                break;
            case R.id.register_get_code_tv://判断手机号是否为空
                if(!TextUtils.isEmpty(mRegisterPhoneEt.getText().toString().trim())){
                    /**
                     *发送验证码
                     */
                    mSpotsDialog.show();
                    mSendCodeModelPresenter.loading(mRegisterPhoneEt.getText().toString().trim(),"register");
                }else{
                    ToastUtil.showToast(getApplicationContext(),"手机号码不能为空");
                }
                break;

        }
    }

    @Override
    public void onSuccess(String result, String code) {
        // The reply is parsed before the tag is looked at, so every callback replaces
        // mSuccessBean.
        mSuccessBean=mGson.fromJson(result,SuccessBean.class);

        switch (code){
            case "发送验证码":
                if (1==mSuccessBean.getStatus()){
                    // The timer is given the code text view, 60000 ms and 1000 ms, a sixty-second
                    // span in one-second steps, and it starts only after the server reports the
                    // code as sent.
                    CountDownTimers   countDownTimers  =new CountDownTimers(mRegisterGetCodeTv,60000,1000);
                    countDownTimers.start();
                    ToastUtil.showToast(getApplicationContext(),mSuccessBean.getMsg());
                    mSpotsDialog.dismiss();
                }else{
                    ToastUtil.showToast(getApplicationContext(),mSuccessBean.getMsg());
                    mSpotsDialog.dismiss();
                }
                break;
            case "验证码校验":
                // A status of 1 means the code was accepted; any other status only shows the
                // server's message and leaves the user on this screen.
                if (1==mSuccessBean.getStatus()){
                    Intent intent=new Intent(this,Register_TwoActivity.class);
                    // Phone and password are read again from the fields when the reply arrives, so
                    // edits made while the request was pending are what get passed on; only the
                    // first password field is used, since equality was checked at tap time.
                    intent.putExtra("phone",mRegisterPhoneEt.getText().toString().trim());
                    intent.putExtra("password",mRegisterPasswordEd1.getText().toString().trim());
                    startActivity(intent);
                    ToastUtil.showToast(getApplicationContext(),mSuccessBean.getMsg());
                    mSpotsDialog.dismiss();
                }else{
                    ToastUtil.showToast(getApplicationContext(),mSuccessBean.getMsg());
                    mSpotsDialog.dismiss();
                }
                break;
        }
    }


    @Override
    public void onFailure(String failure) {
        // No message is shown on failure, but the dialog must be dismissed here, or it would stay
        // on screen with nothing left to close it.
        mSpotsDialog.dismiss();
    }
}
