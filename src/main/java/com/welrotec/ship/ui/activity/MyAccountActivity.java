/*
 * Shows the user's account: the balance, whether a pay password is set, and the state of the
 * Alipay binding, and opens the related screens. initView asks the AccountInfoPresenter for the
 * account and wires the click handlers. onSuccess parses the JSON reply, and setTextInfo fills the
 * labels and caches the limits, balance and ids that onClick later passes on as intent extras.
 * initView runs again from onRestart, so the data are reloaded whenever the screen comes back into
 * view.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.AccountBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AccountInfoPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;

import java.text.DecimalFormat;

public class MyAccountActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener {

    @BindView(R.id.title_left_iv)
    ImageView mTitleLeftIv;
    @BindView(R.id.title_right_iv)
    TextView mTitleRightIv;
    @BindView(R.id.account_money)
    TextView mAccountMoney;
    @BindView(R.id.account_distribute_amount)
    TextView mAccountDistributeAmount;
    @BindView(R.id.account_menu1_pay)
    RelativeLayout mAccountMenu1Pay;
    @BindView(R.id.account_menu1_withdrawto)
    RelativeLayout mAccountMenu1Withdrawto;
    @BindView(R.id.account_menu1_pay_password)
    TextView mAccountMenu1PayPassword;
    @BindView(R.id.account_menu1_change)
    RelativeLayout mAccountMenu1Change;
    @BindView(R.id.account_menu1_zfb_states)
    TextView mAccountMenu1ZfbStates;
    @BindView(R.id.account_menu1_zfb)
    RelativeLayout mAccountMenu1Zfb;
    @BindView(R.id.account_menu1_regulation)
    TextView mAccountMenu1Regulation;
    private Gson mGson;
    private AccountInfoPresenter mAccountInfoPresenter;
    private AccountBean mAccountBean;
    private AccountBean.ResultBean mAccount;
    private String mXf_categoryid;
    /**
     * This string and the ones after it are set in setTextInfo and stay null until the first
     * successful load. A tap before then passes null extras to the next screen.
     */
    private String mZfb_categoryid;
    private String mUsable_balance;
    private String mMax_limit;
    private String mMin_limit;
    private String mIsset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * This is called from both onCreate and onRestart, so each call starts a fresh load and sets
     * the same listeners again, each replacing the previous one.
     */
    private void initView() {
        mGson = new Gson();
        mAccountBean = new AccountBean();
        mAccountInfoPresenter = new AccountInfoPresenter(this);
        mAccountInfoPresenter.loading();
        mAccountMenu1Pay.setOnClickListener(this);
        mAccountMenu1Withdrawto.setOnClickListener(this);
        mAccountMenu1Change.setOnClickListener(this);
        mAccountMenu1Zfb.setOnClickListener(this);
        mAccountMenu1Regulation.setOnClickListener(this);
        mTitleRightIv.setOnClickListener(this);
        mTitleLeftIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_iv:
                finish();  //结束当前Activity
                break;
            case R.id.title_right_iv:
                startActivity(new Intent(this,MoneyParticularsActivity.class));
                break;
            case R.id.account_menu1_pay:
                startActivity(new Intent(this,PayActivity.class));
                break;
            // The withdraw screen receives the limits and the usable balance as two-decimal
            // strings, not as numbers.
            case R.id.account_menu1_withdrawto:
                Intent intent = new Intent(this,WithdrawActivity.class);
                intent.putExtra("zfb_cid",mZfb_categoryid);
                intent.putExtra("xf_cid",mXf_categoryid);
                intent.putExtra("usable_balance",mUsable_balance);
                intent.putExtra("max_limit",mMax_limit);
                intent.putExtra("min_limit",mMin_limit);
                startActivity(intent);
                break;
            // isset is "0" when a pay password exists and "1" when it does not, as set in
            // setTextInfo.
            case R.id.account_menu1_change:
                Intent ModificationIntent = new Intent(this,ModificationPayPasswordActivity.class);
                ModificationIntent.putExtra("isset",mIsset);
                startActivity(ModificationIntent);
                break;
            case R.id.account_menu1_zfb:
                Intent BindZfbIntent = new Intent(this,BindZfbActivity.class);
                BindZfbIntent.putExtra("zfb_cid", mZfb_categoryid);
                startActivity(BindZfbIntent);
                break;
            case  R.id.account_menu1_regulation:
                // WebViewActivity gets its title and a content code through extras.
                Intent webintent = new Intent(this,WebViewActivity.class);
                webintent.putExtra("title","常见问题");
                webintent.putExtra("code","problems");
                startActivity(webintent);
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code) {
        // The reply is parsed before the code is checked, so every callback replaces the stored
        // bean.
        mAccountBean = mGson.fromJson(result, AccountBean.class);
        switch (code) {
            case "账户信息":
                if (1 == mAccountBean.getStatus()) {
                    mAccount = mAccountBean.getResult();
                    setTextInfo(mAccount);
                } else {
                    ToastUtil.showToast(getApplicationContext(),mAccountBean.getMsg());
                }
                break;
        }
    }

    /**
     * Failures are ignored, so the screen keeps whatever the last successful load wrote.
     */
    @Override
    public void onFailure(String failure) {

    }

    private void setTextInfo(AccountBean.ResultBean account) {
        // Every amount is rendered with at least one integer digit and exactly two decimals, e.g.
        // 88 becomes "88.00".
        DecimalFormat df = new DecimalFormat("######0.00");
        mAccountMoney.setText(df.format(account.getBalance()));
        mUsable_balance = df.format(account.getUsable_balance());
        mMax_limit = df.format(account.getMax_limit());
        mMin_limit = df.format(account.getMin_limit());

        // The flag is stored as a string for the intent extra and is inverted from the boolean:
        // true gives "0" and false gives "1".
        if (account.isIsset()) {
            mIsset = "0";
            mAccountMenu1PayPassword.setText("修改支付密码");
        }else {
            mIsset = "1";
            mAccountMenu1PayPassword.setText("设置支付密码");
        }

        // Only accounts with code alipay are used, and if several appear, the last one's category
        // id and status win. Status 0 to 3 picks a label, with 2 showing the bound real name, and
        // any other status leaves the label as it was.
        for (int i = 0; i < account.getAccounts().size(); i++) {
            switch (account.getAccounts().get(i).getCode()) {
                case "alipay":
                    mZfb_categoryid = account.getAccounts().get(i).getCategoryid();

                    switch (account.getAccounts().get(i).getStatus()) {
                        case 0:
                            mAccountMenu1ZfbStates.setText("未绑定");
                            break;
                        case 1:
                            mAccountMenu1ZfbStates.setText("审核中");
                            break;
                        case 2:
                            mAccountMenu1ZfbStates.setText(account.getAccounts().get(i).getRealname());
                            break;
                        case 3:
                            mAccountMenu1ZfbStates.setText("审核失败");
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Reloading here means that changes made on the pay, withdraw, password or Alipay screens show
     * once the user comes back.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }
}
