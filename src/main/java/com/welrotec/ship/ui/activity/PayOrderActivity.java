/*
 * Shows an order's amount and the user's balance, lets the user pick balance, Alipay or a third
 * option, and carries out the chosen payment. initView takes the order id and state from the
 * Intent and has OrderInfoPresenter load the order. Replies arrive in onSuccess, which switches on
 * the code string to fill the screen, start Alipay or finish a balance payment. The row tapped in
 * onClick is kept in pay_states and read when the commit row is tapped. Balance payment goes
 * through a PayFragment password pad that calls back onInputFinish, while Alipay fetches order
 * info and runs PayTask on a worker thread.
 */
package com.welrotec.ship.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.PayOrderBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.ZfbBean;
import com.welrotec.ship.ui.fragment.PayFragment;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AliPreOrderPresenter;
import com.welrotec.ship.ui.presenter.BalanceOrderPresenter;
import com.welrotec.ship.ui.presenter.OrderInfoPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.PayPwdView;
import com.welrotec.ship.view.WeiboDialog;
import com.welrotec.ship.zfbapi.PayResult;

import dmax.dialog.SpotsDialog;

import java.text.DecimalFormat;

public class PayOrderActivity extends BaseActivity implements OnSuccessListener, View.OnClickListener, PayPwdView.InputCallBack {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.pay_order_states)
    TextView mPayOrderStates;
    @BindView(R.id.pay_order_money)
    TextView mPayOrderMoney;
    @BindView(R.id.pay_order_paymoney)
    LinearLayout mPayOrderPaymoney;
    @BindView(R.id.pay_order_balance_iv)
    ImageView mPayOrderBalanceIv;
    @BindView(R.id.pay_order_balance_rl)
    RelativeLayout mPayOrderBalanceRl;
    @BindView(R.id.pay_order_zfb_iv)
    ImageView mPayOrderZfbIv;
    @BindView(R.id.pay_order_zfb_rl)
    RelativeLayout mPayOrderZfbRl;
    @BindView(R.id.pay_order_xf_iv)
    ImageView mPayOrderXfIv;
    @BindView(R.id.pay_order_xf_rl)
    RelativeLayout mPayOrderXfRl;
    @BindView(R.id.pay_order_commit)
    RelativeLayout mPayOrderCommit;
    @BindView(R.id.pay_order_commit_tv)
    TextView mPayOrderCommitTv;
    @BindView(R.id.pay_order_balance)
    TextView mPayOrderBalance;
    /**
     * Read from the launching Intent's order_id extra and sent to all three presenters.
     */
    private String mOrder_id;
    private Gson mGson;
    private PayOrderBean mPayOrderBean;
    private SuccessBean mSuccessBean;
    private ZfbBean mZfbBean;
    /**
     * Stays null until an order-info reply with status 1 arrives.
     */
    private PayOrderBean.ResultBean mPayorderresult;
    private OrderInfoPresenter mOrderInfoPresenter;
    /**
     * -1 until a payment row is tapped; then 1 for balance, 2 for Alipay and 3 for the third row.
     */
    private int pay_states = -1;
    /**
     * 支付宝支付业务
     */
    private static final int SDK_PAY_FLAG = 1;
    private BalanceOrderPresenter mBalanceOrderPresenter;
    /**
     * Read from the order_states extra; after a balance payment it picks the order_type given to
     * MyOrderActivity.
     */
    private String mOrder_states;
    private DecimalFormat mDf;
    private AliPreOrderPresenter mAliPreOrderPresenter;
    /**
     * Shown when an Alipay payment is requested, dismissed on an Alipay reply with status 1 or on
     * any failure.
     */
    private SpotsDialog mSpotsDialog;

    /**
     * Works as in PayActivity, except that a successful payment also closes this screen; pending
     * and failed results leave it open.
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
                        Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(getApplicationContext(), "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * 是否已设置支付密码
     */
    private boolean mIsset;
    /**
     * Created only in onInputFinish, so it is null until a password has been entered, which is why
     * onFailure checks it.
     */
    private Dialog mPayDialog;
    private PayOrderBean.ResultBean mTextInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Also called from onRestart, so coming back to this screen rebuilds presenters and listeners
     * and reloads the order and balance, while pay_states, a field initializer, keeps its earlier
     * selection.
     */
    private void initView() {
        mSpotsDialog = new SpotsDialog(this);
        mAliPreOrderPresenter = new AliPreOrderPresenter(this);
        // Always two decimals with at least one integer digit, e.g. 12.5 becomes "12.50" and 0
        // becomes "0.00".
        mDf = new DecimalFormat("######0.00");
        mOrder_id = getIntent().getStringExtra("order_id");
        mOrder_states = getIntent().getStringExtra("order_states");
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mZfbBean = new ZfbBean();
        mPayOrderBean = new PayOrderBean();
        mOrderInfoPresenter = new OrderInfoPresenter(this);
        mOrderInfoPresenter.loading(mOrder_id);
        mPayOrderPaymoney.setOnClickListener(this);
        mPayOrderBalanceRl.setOnClickListener(this);
        mPayOrderZfbRl.setOnClickListener(this);
        mPayOrderXfRl.setOnClickListener(this);
        mPayOrderCommit.setOnClickListener(this);
        mBalanceOrderPresenter = new BalanceOrderPresenter(this);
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
        // The same JSON is parsed into all three bean types whatever the code; each branch reads
        // only the one it needs.
        mPayOrderBean = mGson.fromJson(result, PayOrderBean.class);
        mZfbBean = mGson.fromJson(result, ZfbBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "订单信息":
                if (1 == mPayOrderBean.getStatus()) {
                    mPayorderresult = mPayOrderBean.getResult();
                    setTextInfo(mPayorderresult);
                } else {
                    ToastUtil.showToast(getApplicationContext(), mPayOrderBean.getMsg());
                }
                break;
            case "支付宝":
                if (1 == mZfbBean.getStatus()) {
                    mSpotsDialog.dismiss();
                    // When isIsover is set, the user first sees a dialog explaining the limit
                    // given by getPaylimit and chooses between topping up and paying anyway;
                    // otherwise Alipay starts at once.
                    if (mZfbBean.getResult().isIsover()) {
                        hintdialog(mZfbBean.getResult().getPaylimit(), mZfbBean.getResult());
                    } else {
                        zfb(mZfbBean.getResult().getOrderinfo());
                    }
                } else {
                    ToastUtil.showToast(this, mZfbBean.getMsg());
                }
                break;
            case "余额支付":
                if (1 == mSuccessBean.getStatus()) {
                    mPayDialog.dismiss();
                    // finish only schedules closing, so the toast and the MyOrderActivity start
                    // below still run.
                    finish();
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());

                    Intent intent = new Intent(this, MyOrderActivity.class);
                    // Maps the order state to a tab: "1" gives "2", "3" gives "4", "5" gives "6",
                    // and anything else gives "0".
                    switch (mOrder_states) {
                        case "1":
                            intent.putExtra("order_type", "2");
                            break;
                        case "3":
                            intent.putExtra("order_type", "4");
                            break;
                        case "5":
                            intent.putExtra("order_type", "6");
                            break;
                        default:
                            intent.putExtra("order_type", "0");
                            break;
                    }
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    mPayDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {
        // mSpotsDialog exists from initView on, but mPayDialog only after a password was entered.
        mSpotsDialog.dismiss();
        if (mPayDialog != null) {
            mPayDialog.dismiss();
        }
        ToastUtil.showToast(getApplicationContext(), failure);
    }

    /**
     * Fills the amount, category title, balance and commit label, all formatted by mDf. For an
     * amount of 100 and a balance of 30.5, the label reads "确认支付 ￥100.00", the balance text reads
     * "(余额￥30.50," and the balance icon becomes the cancel mark.
     */
    public void setTextInfo(PayOrderBean.ResultBean textInfo) {
        mIsset = textInfo.isIsset();
        mPayOrderMoney.setText(mDf.format(textInfo.getOrder_amount()));
        mPayOrderStates.setText(textInfo.getCategory_title());
        mPayOrderBalance.setText("(余额￥" + mDf.format(textInfo.getBalance())+",");
        mPayOrderCommitTv.setText("确认支付 ￥"+mDf.format(textInfo.getOrder_amount()));
        //余额不足时余额选项显示为叉
        if (textInfo.getOrder_amount() > textInfo.getBalance()) {
            mPayOrderBalanceIv.setImageResource(R.mipmap.order_cancel);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_order_paymoney://缴费
                // Opens the top-up screen; returning triggers onRestart, which reloads the
                // balance.
                startActivity(new Intent(this, PayActivity.class));
                break;
            case R.id.pay_order_balance_rl://余额支付
                if (mPayorderresult == null) break;
                // When the balance covers the amount, balance gets the checked icon and the other
                // two are cleared; otherwise only the cancel icon is set and the other icons keep
                // their state.
                pay_states = 1;
                // These handlers read mPayorderresult, which is only set once the order info has
                // loaded successfully. Until then, tapping a row does nothing.
                if (mPayorderresult.getOrder_amount() > mPayorderresult.getBalance()) {
                    mPayOrderBalanceIv.setImageResource(R.mipmap.order_cancel);
                } else {
                    mPayOrderBalanceIv.setImageResource(R.mipmap.checkbox_4);
                    mPayOrderZfbIv.setImageResource(R.mipmap.checkbox_3);
                    mPayOrderXfIv.setImageResource(R.mipmap.checkbox_3);
                }
                break;
            case R.id.pay_order_zfb_rl://支付宝
                if (mPayorderresult == null) break;
                pay_states = 2;
                // Alipay is marked checked and the third row unchecked either way; only the
                // balance icon differs, showing the cancel mark when the balance is too low.
                if (mPayorderresult.getOrder_amount() > mPayorderresult.getBalance()) {
                    mPayOrderBalanceIv.setImageResource(R.mipmap.order_cancel);
                    mPayOrderZfbIv.setImageResource(R.mipmap.checkbox_4);
                    mPayOrderXfIv.setImageResource(R.mipmap.checkbox_3);
                } else {
                    mPayOrderBalanceIv.setImageResource(R.mipmap.checkbox_3);
                    mPayOrderZfbIv.setImageResource(R.mipmap.checkbox_4);
                    mPayOrderXfIv.setImageResource(R.mipmap.checkbox_3);
                }
                break;
            case R.id.pay_order_xf_rl:
                if (mPayorderresult == null) break;
                // Mirrors the Alipay row with the checked icon on the third row.
                pay_states = 3;
                if (mPayorderresult.getOrder_amount() > mPayorderresult.getBalance()) {
                    mPayOrderBalanceIv.setImageResource(R.mipmap.order_cancel);
                    mPayOrderZfbIv.setImageResource(R.mipmap.checkbox_3);
                    mPayOrderXfIv.setImageResource(R.mipmap.checkbox_4);
                } else {
                    mPayOrderBalanceIv.setImageResource(R.mipmap.checkbox_3);
                    mPayOrderZfbIv.setImageResource(R.mipmap.checkbox_3);
                    mPayOrderXfIv.setImageResource(R.mipmap.checkbox_4);
                }
                break;
            case R.id.pay_order_commit://确认支付
                switch (pay_states) {
                    case -1://未选择支付方式
                        ToastUtil.showToast(getApplicationContext(), "请选择支付方式");
                        break;
                    case 1://选择了余额支付
                        // This activity is registered as the pad's InputCallBack, so the entered
                        // password arrives in onInputFinish; the pad's text is the amount already
                        // shown on screen.
                        if (mIsset) {
                            //输入密码
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_content",  "支付金额 ¥ "+mPayOrderMoney.getText().toString().trim());
                            PayFragment fragment = new PayFragment();
                            fragment.setArguments(bundle);
                            fragment.setPaySuccessCallBack(this);
                            fragment.show(getSupportFragmentManager(), "Pay");
                        } else {
                            //设置支付密码
                            Intent ModificationIntent = new Intent(this, ModificationPayPasswordActivity.class);
                            // Without a payment password the user is sent to set one; onRestart
                            // then reloads the order, which refreshes mIsset.
                            ModificationIntent.putExtra("isset", "1");
                            startActivity(ModificationIntent);
                        }
                        break;
                    case 2:
                        // The reply comes back in onSuccess under the Alipay code, where the limit
                        // check decides between zfb and hintdialog.
                        mSpotsDialog.show();
                        mAliPreOrderPresenter.loading(mOrder_id);
                        break;
                  case 3:
                        // The third option only shows a not-yet-available toast; no request is
                        // made.
                        ToastUtil.showToast(getApplicationContext(), "暂未开通");

                        break;
                }
                break;

        }
    }

    /**
     * Same worker-thread pattern as in PayActivity; the result reaches mHandler as an SDK_PAY_FLAG
     * message.
     */
    private void zfb(final String payinfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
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
    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }

    @Override
    public void onInputFinish(String result) {
        mPayDialog = WeiboDialog.createLoadingDialog(this, "正在支付中...");
        mPayDialog.show();
        mBalanceOrderPresenter.loading(mOrder_id,result);
    }
    /**
     * Back-key cancelling is off, so the dialog closes only through its buttons. The top-up button
     * opens PayActivity, the continue button pays the same order info through zfb, and the close
     * button just dismisses it.
     */
    private void hintdialog(String money, final ZfbBean.ResultBean result) {
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(this);
        //点击返回键弹窗不会取消
        commonDialog.setCancelable(false);
        commonDialog.setTeye(5);
        commonDialog.setPrice("");
        commonDialog.setTitle("温馨提示");
        //设置message颜色
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("尊敬的用户您好:\n" +
                "      由于支付宝规定单笔交易金额上限为" + money + "  元,您的订单所需支付金额超过了上限,订单将被分为多次支付,直到全部支付完成后,订单状态才会被改变。\n" +
                "    建议您先充值足够的钱到平台账户余额,再选择余额一次性支付订单！\n" +
                "    由此带来不便,敬请谅解!");
        commonDialog.setYesOnclickListener("前往充值", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                //点击做出选择就结束当前弹窗

                startActivity(new Intent(getApplicationContext(),PayActivity.class));
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String number) {
                commonDialog.dismiss();

            }
        });
        commonDialog.setNoOnclickListener("继续支付", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                zfb(result.getOrderinfo());
                commonDialog.dismiss();
            }
        });
        commonDialog.setCloseOnclickListener("", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

    }

}
