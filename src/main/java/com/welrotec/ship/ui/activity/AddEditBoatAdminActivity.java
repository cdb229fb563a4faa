/*
 * Creates a boat-management account or edits an existing one, chosen by the "type" extra the
 * screen is started with. initView reads the launch extras, sets the title and button text, and in
 * edit mode fills the form. The commit button checks the three fields and sends them to the add or
 * the edit presenter. Each presenter reports back through onSuccess with a code string naming the
 * request. The reply JSON is parsed as a SuccessBean, and the screen closes when its status is 1.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.MemberAddBoatAdminPresenter;
import com.welrotec.ship.ui.presenter.MemberEditBoatAdminPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

/**
 * Implements OnSuccessListener so the two presenters, which are built with this activity, can
 * deliver their replies to onSuccess.
 */
public class AddEditBoatAdminActivity extends BaseActivity implements OnSuccessListener,View.OnClickListener {

    @BindView(R.id.add_edit_boat_admin_account)
    EditText mAddEditBoatAdminAccount;
    @BindView(R.id.add_edit_boat_admin_password)
    EditText mAddEditBoatAdminPassword;
    @BindView(R.id.add_edit_boat_admin_mobile)
    EditText mAddEditBoatAdminMobile;
    @BindView(R.id.add_edit_boat_admin_commit)
    Button mAddEditBoatAdminCommit;
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    /**
     * Values copied from the launching Intent. mId is only used by the edit request, and the other
     * three only prefill the form in edit mode.
     */
    private String mId;
    private String mAccount;
    private String mPassword;
    private String mMobile;
    private String mType;
    private MemberAddBoatAdminPresenter mMemberAddBoatAdminPresenter;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private MemberEditBoatAdminPresenter mMemberEditBoatAdminPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_boat_admin);
        // Binding has to happen before initView, because initView reads and writes the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mMemberAddBoatAdminPresenter = new MemberAddBoatAdminPresenter(this);
        mMemberEditBoatAdminPresenter = new MemberEditBoatAdminPresenter(this);
        // mType picks the mode for both initView and onClick. A value other than "添加" or "编辑"
        // leaves the layout's default title and button text, and makes the commit button do
        // nothing.
        mType = getIntent().getStringExtra("type");
        mId = getIntent().getStringExtra("id");
        mAccount = getIntent().getStringExtra("account");
        mPassword = getIntent().getStringExtra("password");
        mMobile = getIntent().getStringExtra("mobile");
        switch (mType) {
            case "添加":
                mTitle.setTilte("添加船管账号");
                mAddEditBoatAdminCommit.setText("立即添加");
                break;
            case "编辑":
                mTitle.setTilte("编辑船管账号");
                mAddEditBoatAdminCommit.setText("确认修改");
                // The account is shown from its second character on, so "x123456" is shown as
                // "123456". The edit request later sends this shown text, not the original extra.
                mAddEditBoatAdminAccount.setText(mAccount.substring(1, mAccount.length()));
                mAddEditBoatAdminPassword.setText(mPassword);
                mAddEditBoatAdminMobile.setText(mMobile);
                break;
        }
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    // Only the title bar's left icon is handled, and it closes the screen without
                    // saving.
                    case R.id.iv_left:
                        finish();
                        break;
                }
            }
        });
        mAddEditBoatAdminCommit.setOnClickListener(this);
    }

    @Override
    public void onSuccess(String result, String code) {
        // Both request codes reply with the same SuccessBean shape, so the JSON is parsed once
        // before the code is checked.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        // The code names which presenter answered. Unknown codes are parsed but otherwise ignored.
        switch (code) {
            case "账户添加船管":
                if (1 == mSuccessBean.getStatus()) {
                    // The toast uses the application context, so it still shows after finish() has
                    // closed this screen.
                    finish();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
            case "账户编辑船管":
                if (1 == mSuccessBean.getStatus()) {
                    finish();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_edit_boat_admin_commit:
                switch (mType) {
                    case "添加":
                        // Both modes apply the same rules: all three trimmed fields must be
                        // non-empty, and the trimmed account must have at least 6 characters.
                        if (!TextUtils.isEmpty(mAddEditBoatAdminAccount.getText().toString().trim())
                                && !TextUtils.isEmpty(mAddEditBoatAdminPassword.getText().toString().trim())
                                && !TextUtils.isEmpty(mAddEditBoatAdminMobile.getText().toString().trim())) {
                            // Length is counted after trimming, so "  abc12 " counts as 5
                            // characters and is rejected with the length toast.
                            if(mAddEditBoatAdminAccount.getText().toString().trim().length() >= 6){
                                mMemberAddBoatAdminPresenter.loading(mAddEditBoatAdminAccount.getText().toString().trim()
                                        , mAddEditBoatAdminPassword.getText().toString().trim()
                                        , mAddEditBoatAdminMobile.getText().toString().trim());
                            }else {
                                ToastUtil.showToast(getApplicationContext(), "账号长度必须大于或者等于6位");
                            }

                        } else {
                            ToastUtil.showToast(getApplicationContext(), "输入不能为空");
                        }
                        break;
                    case "编辑":
                        if (!TextUtils.isEmpty(mAddEditBoatAdminAccount.getText().toString().trim())
                                && !TextUtils.isEmpty(mAddEditBoatAdminPassword.getText().toString().trim())
                                && !TextUtils.isEmpty(mAddEditBoatAdminMobile.getText().toString().trim())) {
                            if(mAddEditBoatAdminAccount.getText().toString().trim().length() >= 6){
                                // The edit request takes its arguments in a different order from
                                // the add request: id, mobile, account, an always-empty fourth
                                // value, then password.
                                mMemberEditBoatAdminPresenter.loading(mId
                                        , mAddEditBoatAdminMobile.getText().toString().trim()
                                        , mAddEditBoatAdminAccount.getText().toString().trim()
                                        ,""
                                        ,mAddEditBoatAdminPassword.getText().toString().trim());
                            }else {
                                ToastUtil.showToast(getApplicationContext(), "账号长度必须大于或者等于6位");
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
