/*
 * Sets or changes the pay password. The "isset" intent extra picks the mode: "1" sets a password
 * and "0" changes one. Presenters send each request and call back onSuccess with a code string
 * that names the request, or onFailure with a message. In change mode the user can ask for a
 * verification code for the stored account. The commit then sends the mPayPhone text together with
 * the new password. Set mode hides pay_menu_1 and sends only the password. Both modes require the
 * two password fields to be non-empty and equal before any request goes out.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.EditPayPasswordPresenter;
import com.welrotec.ship.ui.presenter.SendCodeModelPresenter;
import com.welrotec.ship.ui.presenter.SetPayPasswordPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CountDownTimers;
import com.welrotec.ship.view.CustomTitlebar;

import dmax.dialog.SpotsDialog;

/**
 * 支付密码设置
 */
public class ModificationPayPasswordActivity extends BaseActivity implements OnSuccessListener, View.OnClickListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.pay_phone)
    EditText mPayPhone;
    @BindView(R.id.pay_get_code_tv)
    TextView mPayGetCodeTv;
    @BindView(R.id.pay_password_ed_1)
    EditText mPayPasswordEd1;
    @BindView(R.id.pay_password_ed_2)
    EditText mPayPasswordEd2;
    @BindView(R.id.pay_password_commit)
    Button mPayPasswordCommit;
    @BindView(R.id.pay_menu_1)
    LinearLayout mPayMenu1;
    private String mIsset; //判断是设置 还是修改 设置为1  修改为0
    private SetPayPasswordPresenter mSetPayPasswordPresenter;
    private SpotsDialog mSpotsDialog;
    private EditPayPasswordPresenter mEditPayPasswordPresenter;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private SendCodeModelPresenter mSendCodeModelPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_pay_password);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mIsset = getIntent().getStringExtra("isset");
        // If the extra is missing, mIsset is null and switching on it throws a
        // NullPointerException. Any value other than "0" or "1" leaves the default title, and the
        // commit button then does nothing.
        switch (mIsset) {
            case "0":
                mTitle.setTilte("修改支付密码");
                break;
            case "1":
                mTitle.setTilte("设置支付密码");
                // Set mode never reads mPayPhone when committing, so this row is hidden.
                mPayMenu1.setVisibility(View.GONE);
                break;
        }
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        // Only the verification-code request shows this dialog. The send-code branch of onSuccess
        // dismisses it, and so does onFailure.
        mSpotsDialog = new SpotsDialog(this);
        mSetPayPasswordPresenter = new SetPayPasswordPresenter(this);
        mEditPayPasswordPresenter = new EditPayPasswordPresenter(this);
        mSendCodeModelPresenter = new SendCodeModelPresenter(this);
        mPayGetCodeTv.setOnClickListener(this);
        mPayPasswordCommit.setOnClickListener(this);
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
        // Every request answered here returns the same shape of response, so one SuccessBean parse
        // serves all three cases.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "发送验证码":
                if (1 == mSuccessBean.getStatus()) {
                    // Counts down for 60 seconds (60000 ms) in 1-second (1000 ms) steps on the
                    // get-code text. It starts only after the server accepts the request.
                    CountDownTimers countDownTimers = new CountDownTimers(mPayGetCodeTv, 60000, 1000);
                    countDownTimers.start();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    mSpotsDialog.dismiss();

                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    mSpotsDialog.dismiss();
                }
                break;
            case "设置支付密码":
                // On success the message is shown and the screen closes. On failure it stays open
                // so the user can try again.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
            case "修改支付密码":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // Dismisses the dialog even when the failed request was a set or change that never showed
        // it.
        mSpotsDialog.dismiss();
        ToastUtil.showToast(getApplicationContext(), failure);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_get_code_tv:
                // The code is requested for the account held by ShipApplication, not for the text
                // typed into mPayPhone. With no stored account, no request is sent.
                if (!TextUtils.isEmpty(ShipApplication.getInstance().getAccount())) {
                    mSpotsDialog.show();
                    mSendCodeModelPresenter.loading(ShipApplication.getInstance().getAccount(), "changepaypassword");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "数据异常");
                }
                break;
            case R.id.pay_password_commit:
                switch (mIsset) {
                    case "0":
                        // All three inputs are trimmed. A field holding only spaces counts as
                        // empty, and spaces at either end are removed from what is sent.
                        if (!TextUtils.isEmpty(mPayPasswordEd1.getText().toString().trim()) && !TextUtils.isEmpty(mPayPasswordEd2.getText().toString().trim()) && !TextUtils.isEmpty(mPayPhone.getText().toString().trim())) {
                            // Equality is checked only after the empty check passes. For example,
                            // "1234" and "1243" show the mismatch toast and send nothing.
                            if (mPayPasswordEd1.getText().toString().trim().equals(mPayPasswordEd2.getText().toString().trim())) {
                                mEditPayPasswordPresenter.loading(mPayPhone.getText().toString().trim(), mPayPasswordEd1.getText().toString().trim());
                            } else {
                                ToastUtil.showToast(getApplicationContext(), "密码输入不一致");
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "输入不能为空");
                        }
                        break;
                    case "1":
                        // Set mode checks only the two password fields. Whatever is typed in
                        // mPayPhone is ignored.
                        if (!TextUtils.isEmpty(mPayPasswordEd1.getText().toString().trim()) && !TextUtils.isEmpty(mPayPasswordEd2.getText().toString().trim())) {
                            if (mPayPasswordEd1.getText().toString().trim().equals(mPayPasswordEd2.getText().toString().trim())) {
                                mSetPayPasswordPresenter.loading(mPayPasswordEd1.getText().toString().trim());
                            } else {
                                ToastUtil.showToast(getApplicationContext(), "密码输入不一致");
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "输入不能为空");
                        }
                        break;
                }
                break;
        }
    }
}
