/*
 * Collects an account and a name, checks that neither is blank, and submits them with the zfb_cid
 * intent extra through BindAccountApplyPresenter. The presenter answers through onSuccess, which
 * parses the JSON into SuccessBean and, for the "绑定账户申请" code, closes the screen on status 1 and
 * always shows the server message.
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
import com.welrotec.ship.ui.presenter.BindAccountApplyPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

/***
 * @description :绑定支付宝管理
 **/
public class BindZfbActivity extends BaseActivity implements OnSuccessListener ,View.OnClickListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.zfb_admin)
    EditText mZfbAdmin;
    @BindView(R.id.zfb_name)
    EditText mZfbName;
    @BindView(R.id.zfb_commit)
    Button mZfbCommit;
    /**
     * Taken from the intent unchanged and sent as the third argument of every apply request; it is
     * not checked for null.
     */
    private String mZfb_cid;


    private SuccessBean mSuccessBean;
    private Gson mGson;
    private BindAccountApplyPresenter mBindAccountApplyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_zfb);
        // Views must be bound before initView registers listeners on them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mZfb_cid = getIntent().getStringExtra("zfb_cid");
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mBindAccountApplyPresenter = new BindAccountApplyPresenter(this);
        // The commit button is the only view routed to this activity's onClick.
        mZfbCommit.setOnClickListener(this);
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {

            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onSuccess(String result, String code) {

        // Any response is parsed before its code is checked, so every code needs a JSON body
        // SuccessBean can read.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "绑定账户申请":
                if (1 == mSuccessBean.getStatus()) {
                    finish();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zfb_commit:
                // Both fields are trimmed first, so input of only spaces counts as empty: "  "
                // becomes "" and the toast is shown instead of a request.
                if((!TextUtils.isEmpty(mZfbAdmin.getText().toString().trim()))
                        &&(!TextUtils.isEmpty(mZfbName.getText().toString().trim()))
                        ){
                    // Arguments go in the order account, name, cid, all trimmed.
                    mBindAccountApplyPresenter.loading(mZfbAdmin.getText().toString().trim(),mZfbName.getText().toString().trim(),mZfb_cid);
                }else{
                    ToastUtil.showToast(getApplicationContext(),"输入不能为空");
                }
                break;
        }
    }
}
