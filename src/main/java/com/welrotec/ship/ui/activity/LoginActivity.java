/*
 * Signs the user in with phone and password, then routes them onward. A click on the login button
 * shows a waiting dialog, checks both fields and hands them to the login presenter. The response
 * arrives in onSuccess under the login tag. On success the user is stored in the application
 * instance, and the next screen depends on the role and on whether the application holds a pending
 * intent. Every path that ends the wait dismisses the dialog, including failure.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.model.Progress;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.LoginBean;
import com.welrotec.ship.ui.model.UpSuccessListener;
import com.welrotec.ship.ui.presenter.LoginModelPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;

import dmax.dialog.SpotsDialog;

public class LoginActivity extends BaseActivity implements View.OnClickListener, UpSuccessListener {

    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(R.id.forgot_tv)
    TextView mForgotTv;
    @BindView(R.id.register_tv)
    TextView mRegisterTv;
    @BindView(R.id.phone_ed)
    EditText mPhoneEd;
    @BindView(R.id.password_ed)
    EditText mPasswordEd;
    @BindView(R.id.loging_btn)
    Button mLogingBtn;
    /**
     * Waiting dialog, shown from the login click until a response arrives or a validation error
     * occurs.
     */
    private SpotsDialog mSpotsDialog;
    private LoginModelPresenter mLoginModelPresenter;
    private Gson mGson;
    private LoginBean mLoginBean;
    private ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mCloseIv.setOnClickListener(this);
        mForgotTv.setOnClickListener(this);
        mRegisterTv.setOnClickListener(this);
        mLogingBtn.setOnClickListener(this);
        mGson = new Gson();
        mLoginModelPresenter = new LoginModelPresenter(this);
        mLoginBean = new LoginBean();
        mSpotsDialog = new SpotsDialog(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.forgot_tv:
                startActivity(new Intent(LoginActivity.this, Forget_OneActivity.class));
                break;
            case R.id.register_tv:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.loging_btn:
                //弹出一个请稍后等待
                mSpotsDialog.show();
                // The dialog is already showing here, so the empty-field branch has to dismiss it
                // before showing the toast.
                if (TextUtils.isEmpty(mPhoneEd.getText().toString().trim()) || TextUtils.isEmpty(mPasswordEd.getText().toString().trim())) {
                    mSpotsDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), "账号或密码输入不能为空");
                } else {
                    mLoginModelPresenter.login(
                            mPhoneEd.getText().toString().trim(),
                            mPasswordEd.getText().toString().trim(),
                            mImageView
                    );
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code, ImageView imageview) {
        mLoginBean = mGson.fromJson(result, LoginBean.class);
        switch (code) {
            case "登陆":
                if (1 == mLoginBean.getStatus()) {
                    ShipApplication instance = ShipApplication.getInstance();
                    // Stores the parsed bean with its uid, its role and the trimmed phone text
                    // before any navigation happens.
                    instance.putUser(mLoginBean, mLoginBean.getResult().getUid(), mLoginBean.getResult().getRole(), mPhoneEd.getText().toString().trim());
                    // Role 5 always goes to the profile screen; this branch dismisses the waiting
                    // dialog and finishes this screen.
                    if (mLoginBean.getResult().getRole() == 5) {
                        mSpotsDialog.dismiss();
                        startActivity(new Intent(LoginActivity.this, MeActivity.class));
                        finish();
                    } else {
                        // With no pending intent in the application, the result is set to -1 (the
                        // value of RESULT_OK), the uid is bound as the push alias and the main
                        // screen opens. Otherwise the application jumps to its stored target
                        // instead, without the push binding.
                        if (instance.getIntent() == null) {
                            setResult(-1);
                            finish();
                            mSpotsDialog.dismiss();
                            PushManager.getInstance().bindAlias(this, mLoginBean.getResult().getUid());
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        } else {
                            mSpotsDialog.dismiss();
                            instance.jumpToTargetActivity(this);
                            finish();
                        }
                    }
                } else {
                    // Any status other than 1 keeps the screen open and shows the server's
                    // message.
                    mSpotsDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), mLoginBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // A failed request only closes the waiting dialog, and the fields keep their text for
        // another try.
        mSpotsDialog.dismiss();
    }

    @Override
    public void onProgress(Progress progress, ImageView imageview) {

    }

    /**
     * 处理返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this screen and is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
