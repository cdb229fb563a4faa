/*
 * Lets a user change their password by entering the old password, a verification code, and the new
 * password twice. The phone number comes from the "phone" intent extra and is used only to request
 * the code. Both presenters report back through onSuccess and onFailure, which tell the two
 * requests apart by the tag string in code. A reply is parsed into a SuccessBean, where status 1
 * is success. A successful password change opens MainActivity, clears the stored user and closes
 * this screen. A successful code request starts a 60 second countdown on the get-code view.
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
import com.welrotec.ship.ui.presenter.EditPasswordPresenter;
import com.welrotec.ship.ui.presenter.SendCodeModelPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CountDownTimers;
import com.welrotec.ship.view.CustomTitlebar;

import dmax.dialog.SpotsDialog;

public class ModifyPasswordActivity extends BaseActivity implements OnSuccessListener, View.OnClickListener {


    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.modify_old_password)
    EditText mModifyOldPassword;
    @BindView(R.id.modify_old_code)
    EditText mModifyOldCode;
    @BindView(R.id.modify_password_get_code_tv)
    TextView mModifyPasswordGetCodeTv;
    @BindView(R.id.modify_new_password_one)
    EditText mModifyNewPasswordOne;
    @BindView(R.id.modify_new_password_two)
    EditText mModifyNewPasswordTwo;
    @BindView(R.id.modify_new_password_commit)
    Button mModifyNewPasswordCommit;


    /**
     * Null or empty when the caller passed no "phone" extra; onClick checks for that before asking
     * for a code.
     */
    private String mPhone;
    /**
     * Both presenters are built with this activity as their listener, so their results arrive in
     * the same two callbacks.
     */
    private EditPasswordPresenter mEditPasswordPresenter;
    private SendCodeModelPresenter mSendCodeModelPresenter;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    /**
     * Shown only before a code request, but onFailure dismisses it after either request fails.
     */
    private SpotsDialog mSpotsDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mSpotsDialog = new SpotsDialog(this);
        mPhone = getIntent().getStringExtra("phone");
        mEditPasswordPresenter = new EditPasswordPresenter(this);
        mSendCodeModelPresenter = new SendCodeModelPresenter(this);
        mModifyPasswordGetCodeTv.setOnClickListener(this);
        mModifyNewPasswordCommit.setOnClickListener(this);
        // The title bar reports taps by view id; only the left icon id (iv_left) closes the
        // screen, and any other id is ignored.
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
    public void onSuccess(String result, String code) {
        // The reply is parsed before the tag is checked, so a reply whose tag matches neither case
        // is parsed and then dropped.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "修改密码":
                // Status 1 counts as success; any other value only shows the server's message.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    // MainActivity is started, then the user is cleared, then finish() removes
                    // this screen from the back stack.
                    startActivity(new Intent(ModifyPasswordActivity.this, MainActivity.class));
                    ShipApplication.getInstance().clearUser();
                    finish();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
            case "发送验证码": {
                if (1 == mSuccessBean.getStatus()) {
                    // Built with the get-code view, a 60000 ms span and a 1000 ms step, which is
                    // about 60 ticks. It is created only after the server confirms that the code
                    // was sent.
                    CountDownTimers countDownTimers = new CountDownTimers(mModifyPasswordGetCodeTv, 60000, 1000);
                    countDownTimers.start();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    // The loading dialog is dismissed on both branches; a reply with another tag
                    // leaves it showing, and a failure dismisses it in onFailure.
                    mSpotsDialog.dismiss();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    mSpotsDialog.dismiss();
                }
            }
            break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // The failure text is shown exactly as the presenter passed it.
        mSpotsDialog.dismiss();
        ToastUtil.showToast(getApplicationContext(), failure);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify_password_get_code_tv:
                // Without a phone number no request is made and the dialog stays hidden.
                if (!TextUtils.isEmpty(mPhone)) {
                    mSpotsDialog.show();
                    // The phone number is sent with the fixed type "changepassword".
                    mSendCodeModelPresenter.loading(mPhone, "changepassword");
                } else
                    ToastUtil.showToast(getApplicationContext(), "手机号码不能为空");
                break;
            case R.id.modify_new_password_commit:
                // Each field is trimmed before the check, so a field that holds only spaces, such
                // as "   ", counts as empty and shows the empty-input toast.
                if (!TextUtils.isEmpty(mModifyOldPassword.getText().toString().trim()) && !TextUtils.isEmpty(mModifyOldCode.getText().toString().trim())
                        && !TextUtils.isEmpty(mModifyNewPasswordOne.getText().toString().trim()) && !TextUtils.isEmpty(mModifyNewPasswordTwo.getText().toString().trim())) {
                    // Both new-password entries are compared after trimming, so "abc " and "abc"
                    // match, and the trimmed value is the one sent.
                    if (mModifyNewPasswordOne.getText().toString().trim().equals(mModifyNewPasswordTwo.getText().toString().trim())) {
                        // Arguments go in the order old password, new password, verification code.
                        mEditPasswordPresenter.loading(mModifyOldPassword.getText().toString().trim(), mModifyNewPasswordOne.getText().toString().trim(), mModifyOldCode.getText().toString().trim());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "密码输入不一致");
                    }
                } else

                    ToastUtil.showToast(getApplicationContext(), "输入不能为空");
                break;
        }
    }
}
