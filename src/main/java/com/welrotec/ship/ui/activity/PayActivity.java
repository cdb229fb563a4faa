/*
 * Lets the user top up an account balance by Alipay. On commit, the amount field and two
 * checkboxes are validated, and the trimmed amount is handed to AliRechargePresenter, whose JSON
 * reply arrives in onSuccess. A reply with status 1 carries an order info string that zfb passes
 * to the Alipay PayTask on a worker thread. The raw result then returns through mHandler on the
 * main thread, which turns its status into a success, pending or failure toast. The title bar's
 * left icon closes the screen and its right action opens RechargeInfoActivity.
 */
package com.welrotec.ship.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.ZfbBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AliRechargePresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.zfbapi.PayResult;

public class PayActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.pay_money_et)
    EditText mPayMoneyEt;
    @BindView(R.id.pay_zfb_cb)
    CheckBox mPayZfbCb;
    @BindView(R.id.pay_xf_cb)
    CheckBox mPayXfCb;
    @BindView(R.id.pay_commit)
    Button mPayCommit;
    private AliRechargePresenter mAliRechargePresenter;
    private Gson mGson;
    /**
     * Replaced on every onSuccess call by the freshly parsed reply.
     */
    private ZfbBean mZfbBean;
    private SuccessBean mSuccessBean;
    /**
     * 支付宝支付业务
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it is bound to the main looper; zfb's worker thread uses it to get the payment result
     * back where toasts can be shown.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showToast(getApplicationContext(), "支付结果确认中");

                    } else {
                        ToastUtil.showToast(getApplicationContext(), "支付失败");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Must run after ButterKnife.bind in onCreate, because it dereferences the bound views to
     * attach listeners.
     */
    private void initView() {
        mGson = new Gson();
        mZfbBean = new ZfbBean();
        mSuccessBean = new SuccessBean();
        mAliRechargePresenter = new AliRechargePresenter(this);
        mPayZfbCb.setOnClickListener(this);
        mPayXfCb.setOnClickListener(this);
        mPayCommit.setOnClickListener(this);
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {

            @Override
            public void performAction(View view) {
                switch (view.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                    case R.id.tv_right:
                        startActivity(new Intent(getApplicationContext(), RechargeInfoActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A box only clears the other when it has just become checked, so at most one stays
            // checked, while both may be unchecked.
            case R.id.pay_zfb_cb:
                if (mPayZfbCb.isChecked()) {
                    mPayXfCb.setChecked(false);
                }
                break;
            case R.id.pay_xf_cb:
                if (mPayXfCb.isChecked()) {
                    mPayZfbCb.setChecked(false);
                }
                break;
            case R.id.pay_commit:
                // With neither box checked nothing is sent. Otherwise only the trimmed amount goes
                // to the presenter, e.g. " 50 " is sent as "50", and which box was checked is not
                // passed on.
                if (!mPayZfbCb.isChecked() && !mPayXfCb.isChecked()) {
                    ToastUtil.showToast(getApplicationContext(), "请勾选支付方式");
                } else {
                    if (!TextUtils.isEmpty(mPayMoneyEt.getText().toString().trim())) {
                        mAliRechargePresenter.loading(mPayMoneyEt.getText().toString().trim());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请输入充值金额");
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code) {
        // The reply is parsed before the switch; a status other than 1 shows the server's msg, and
        // codes other than the top-up one are ignored.
        mZfbBean = mGson.fromJson(result, ZfbBean.class);
        switch (code) {
            case "充值":
                if (1 == mZfbBean.getStatus()) {
                    zfb(mZfbBean.getResult().getOrderinfo());
                } else {
                    ToastUtil.showToast(getApplicationContext(), mZfbBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread; its result string
     * is wrapped in an SDK_PAY_FLAG message for mHandler.
     */
    private void zfb(final String payinfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                String result = alipay.pay(payinfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
