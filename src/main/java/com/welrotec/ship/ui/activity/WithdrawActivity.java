/*
 * Lets the user request a withdrawal: the account ids, the usable balance and the limits come in
 * as Intent extras. The user ticks one of two checkboxes to choose the method and types an amount.
 * On submit, the amount is checked against the balance and, if it is valid, passed with the
 * matching account id to AddWithdrawApplyPresenter. The presenter reports back through onSuccess,
 * which parses the JSON into SuccessBean and opens the withdrawal history when the status is 1.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddWithdrawApplyPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;

public class WithdrawActivity extends BaseActivity implements View.OnClickListener,OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.withdraw_zfb_cb)
    CheckBox mWithdrawZfbCb;
    @BindView(R.id.withdraw_xf_cb)
    CheckBox mWithdrawXfCb;
    @BindView(R.id.withdraw_money_et)
    EditText mWithdrawMoneyEt;
    @BindView(R.id.withdraw_money_tv)
    TextView mWithdrawMoneyTv;
    @BindView(R.id.withdraw_commit)
    Button mWithdrawCommit;

    /**
     * These are the two account ids; the one sent with the amount depends on which checkbox is
     * ticked.
     */
    private String mZfb_cid;
    private String mXf_cid;
    /**
     * The balance is kept as the string from the Intent and is parsed with Double.valueOf on every
     * submit, so it must be a numeric string.
     */
    private String mUsable_balance;
    private String mMax_limit;
    private String mMin_limit;
    private SuccessBean mSuccessBean;
    private AddWithdrawApplyPresenter mAddWithdrawApplyPresenter;
    private Gson mGson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson=new Gson();
        mSuccessBean=new SuccessBean();
        // The presenter receives this activity as its OnSuccessListener, so its replies arrive in
        // onSuccess and onFailure.
        mAddWithdrawApplyPresenter=new AddWithdrawApplyPresenter(this);
        mZfb_cid = getIntent().getStringExtra("zfb_cid");
        mXf_cid = getIntent().getStringExtra("xf_cid");
        mUsable_balance = getIntent().getStringExtra("usable_balance");
        mMax_limit = getIntent().getStringExtra("max_limit");
        mMin_limit = getIntent().getStringExtra("min_limit");
        mWithdrawZfbCb.setOnClickListener(this);
        mWithdrawXfCb.setOnClickListener(this);
        mWithdrawCommit.setOnClickListener(this);
        mWithdrawMoneyTv.setText("可提现金额：￥" + mUsable_balance);
        // The left icon closes the form, and the right text opens the withdrawal history.
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                    case R.id.tv_right:
                        startActivity(new Intent(getApplicationContext(), WithdrawInfoActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The two checkboxes behave like a radio pair: ticking one unticks the other, while
        // unticking the ticked one leaves both clear.
        switch (v.getId()) {
            case R.id.withdraw_zfb_cb:
                if (mWithdrawZfbCb.isChecked() == true) {
                    mWithdrawXfCb.setChecked(false);
                }
                break;
            case R.id.withdraw_xf_cb:
                if (mWithdrawXfCb.isChecked() == true) {
                    mWithdrawZfbCb.setChecked(false);
                }
                break;
            case R.id.withdraw_commit:
                // If neither method is ticked, submitting only shows a toast.
                if (!mWithdrawZfbCb.isChecked() && !mWithdrawXfCb.isChecked()) {
                    ToastUtil.showToast(getApplicationContext(), "请勾选提现方式");
                } else {
                    if (!TextUtils.isEmpty(mWithdrawMoneyEt.getText().toString().trim())) {
                        double input_money;
                        try {
                            // Text that is not a number, such as "1.2.3", shows a toast, and the
                            // break leaves the switch without sending anything.
                            input_money = Double.valueOf(mWithdrawMoneyEt.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            ToastUtil.showToast(getApplicationContext(), "数据异常");
                            break;
                        }
                        double usable_balance = Double.valueOf(mUsable_balance);
                        // For example, with a balance of "100", an input of 150 is rejected as too
                        // large, 50 is submitted, and 0 shows a toast and closes the activity.
                        if (mWithdrawZfbCb.isChecked()) {
                            if (input_money>usable_balance){
                                ToastUtil.showToast(getApplicationContext(),"输入金额不可大于可提现金额");
                            }else
                            if(input_money<=usable_balance&&input_money>0){
                                // The trimmed text is sent as typed, not the parsed double, so an
                                // input such as "50.00" reaches the presenter unchanged.
                                mAddWithdrawApplyPresenter.loading(mZfb_cid, mWithdrawMoneyEt.getText().toString().trim());
                            }else
                            {
                                ToastUtil.showToast(getApplicationContext(), "数据异常");
                                finish();
                            }
                        } else if (mWithdrawXfCb.isChecked()){
                            if (input_money>usable_balance){
                                ToastUtil.showToast(getApplicationContext(),"输入金额不可大于可提现金额");
                            }else
                            if(input_money<=usable_balance&&input_money>0){
                                mAddWithdrawApplyPresenter.loading(mXf_cid, mWithdrawMoneyEt.getText().toString().trim());
                            }else
                            {
                                ToastUtil.showToast(getApplicationContext(), "数据异常");
                                finish();
                            }
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "提现金额不能为空");

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Running initView again builds a new presenter and Gson, reads the extras again, re-registers
     * the listeners and resets the balance label each time the activity comes back to the front.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }

    @Override
    public void onSuccess(String result, String code) {
        // The code string identifies which request this reply belongs to; only "提现申请" is handled,
        // and any other code parses the JSON and is then ignored.
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code){
            case "提现申请":
                // Status 1 opens the withdrawal history; any other status only shows the server
                // message.
                if (1==mSuccessBean.getStatus()){
                    startActivity(new Intent(this,WithdrawInfoActivity.class));
                    ToastUtil.showToast(getApplicationContext(),mSuccessBean.getMsg());
                }else
                    ToastUtil.showToast(getApplicationContext(),mSuccessBean.getMsg());
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }
}
