/*
 * Shows the details of one shipping order for the signed-in user and lets them act on it. initView
 * reads the order id from the intent and asks one of two detail presenters to load it: the admin
 * one for user type 6, the other for every other type. Every presenter is built with this activity
 * as its listener, and onSuccess parses each reply and sends the "订单详情" (order details) reply to
 * setTextInfo. setTextInfo picks the rows, status text, icon and action-button labels from the
 * order status and the cached user type. onClick later maps those same labels back to actions: a
 * confirmation dialog that calls the cancel, delete or arrival presenter, a call dialog, or
 * another activity.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.OrderParticularsBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.ZfbBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.BoatAdminArrivedHarborPresenter;
import com.welrotec.ship.ui.presenter.BoatAdminOrderDetailPresenter;
import com.welrotec.ship.ui.presenter.BoatArrivedHarborPresenter;
import com.welrotec.ship.ui.presenter.CaptainRepealOrderPresenter;
import com.welrotec.ship.ui.presenter.DeleteOrderPresenter;
import com.welrotec.ship.ui.presenter.OrderDetailPresenter;
import com.welrotec.ship.ui.presenter.ShipperRepealOrderPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CallDialog;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;

import java.text.DecimalFormat;

/*
*
*订单详情
*
* */
public class OrderParticularsActivity extends BaseActivity implements OnSuccessListener, View.OnClickListener {

    /**
     * Views bound by ButterKnife.bind in onCreate. The menu1 to menu12 groups are label/value rows
     * of the order summary. Each has a left label, a right value and a container whose visibility
     * setTextInfo sets per order status. Menu10 has two value views: the total on top and the
     * service-fee note below it.
     */
    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.order_particulars_states)
    TextView mOrderParticularsStates;
    @BindView(R.id.order_particulars_image_states)
    ImageView mOrderParticularsImageStates;
    @BindView(R.id.order_particulars_menu1_left)
    TextView mOrderParticularsMenu1Left;
    @BindView(R.id.order_particulars_menu1_right)
    TextView mOrderParticularsMenu1Right;
    @BindView(R.id.order_particulars_menu1)
    LinearLayout mOrderParticularsMenu1;
    @BindView(R.id.order_particulars_menu2_left)
    TextView mOrderParticularsMenu2Left;
    @BindView(R.id.order_particulars_menu2_right)
    TextView mOrderParticularsMenu2Right;
    @BindView(R.id.order_particulars_menu2)
    LinearLayout mOrderParticularsMenu2;
    @BindView(R.id.order_particulars_menu3_left)
    TextView mOrderParticularsMenu3Left;
    @BindView(R.id.order_particulars_menu3_right)
    TextView mOrderParticularsMenu3Right;
    @BindView(R.id.order_particulars_menu3)
    LinearLayout mOrderParticularsMenu3;
    @BindView(R.id.order_particulars_menu4_left)
    TextView mOrderParticularsMenu4Left;
    @BindView(R.id.order_particulars_menu4_right)
    TextView mOrderParticularsMenu4Right;
    @BindView(R.id.order_particulars_menu4)
    RelativeLayout mOrderParticularsMenu4;
    @BindView(R.id.order_particulars_menu5_left)
    TextView mOrderParticularsMenu5Left;
    @BindView(R.id.order_particulars_menu5_right)
    TextView mOrderParticularsMenu5Right;
    @BindView(R.id.order_particulars_menu5)
    LinearLayout mOrderParticularsMenu5;
    @BindView(R.id.order_particulars_menu6_left)
    TextView mOrderParticularsMenu6Left;
    @BindView(R.id.order_particulars_menu6_right)
    TextView mOrderParticularsMenu6Right;
    @BindView(R.id.order_particulars_menu6)
    LinearLayout mOrderParticularsMenu6;
    @BindView(R.id.order_particulars_menu7_left)
    TextView mOrderParticularsMenu7Left;
    @BindView(R.id.order_particulars_menu7_right)
    TextView mOrderParticularsMenu7Right;
    @BindView(R.id.order_particulars_menu7)
    RelativeLayout mOrderParticularsMenu7;
    @BindView(R.id.order_particulars_menu8_left)
    TextView mOrderParticularsMenu8Left;
    @BindView(R.id.order_particulars_menu8_right)
    TextView mOrderParticularsMenu8Right;
    @BindView(R.id.order_particulars_menu8)
    LinearLayout mOrderParticularsMenu8;
    @BindView(R.id.order_particulars_menu9_left)
    TextView mOrderParticularsMenu9Left;
    @BindView(R.id.order_particulars_menu9_right)
    TextView mOrderParticularsMenu9Right;
    @BindView(R.id.order_particulars_menu9)
    LinearLayout mOrderParticularsMenu9;
    @BindView(R.id.order_particulars_menu10_left)
    TextView mOrderParticularsMenu10Left;
    @BindView(R.id.order_particulars_menu10_right_top)
    TextView mOrderParticularsMenu10RightTop;
    @BindView(R.id.order_particulars_menu10_right_button)
    TextView mOrderParticularsMenu10RightButton;
    @BindView(R.id.order_particulars_menu10)
    RelativeLayout mOrderParticularsMenu10;
    @BindView(R.id.order_particulars_menu11_left)
    TextView mOrderParticularsMenu11Left;
    @BindView(R.id.order_particulars_menu11_right)
    TextView mOrderParticularsMenu11Right;
    @BindView(R.id.order_particulars_menu11)
    RelativeLayout mOrderParticularsMenu11;
    @BindView(R.id.order_particulars_menu12_left)
    TextView mOrderParticularsMenu12Left;
    @BindView(R.id.order_particulars_menu12_right)
    TextView mOrderParticularsMenu12Right;
    @BindView(R.id.order_particulars_menu12)
    LinearLayout mOrderParticularsMenu12;
    /**
     * Cargo card views (route, shipment mode, weight, goods name, contact name, load time, unit
     * price). Both setNeedBoatInfo and setNeedGoodsInfo fill them, whichever side the user is on.
     */
    @BindView(R.id.order_need_start_end_port)
    TextView mOrderNeedStartEndPort;
    @BindView(R.id.order_need_start)
    TextView mOrderNeedStart;
    @BindView(R.id.order_need_goods_weight)
    TextView mOrderNeedGoodsWeight;
    @BindView(R.id.order_need_goods_name)
    TextView mOrderNeedGoodsName;
    @BindView(R.id.order_need_goods_people_name)
    TextView mOrderNeedGoodsPeopleName;
    @BindView(R.id.order_need_time)
    TextView mOrderNeedTime;
    @BindView(R.id.order_need_goods_price)
    TextView mOrderNeedGoodsPrice;
    @BindView(R.id.order_need_goods_menu_left)
    LinearLayout mOrderNeedGoodsMenuLeft;
    @BindView(R.id.order_need_goods_menu_right)
    LinearLayout mOrderNeedGoodsMenuRight;
    @BindView(R.id.order_need_menu)
    RelativeLayout mOrderNeedMenu;
    /**
     * Boat card views (harbour, boat name, contact name, price). Also bound here are the two
     * contact buttons, order_need_bort_left_btn and order_need_bort_right_btn, which onClick turns
     * into call dialogs for the ship owner and the ship admin.
     */
    @BindView(R.id.order_need_bort_port)
    TextView mOrderNeedBortPort;
    @BindView(R.id.order_need_bort_name)
    TextView mOrderNeedBortName;
    @BindView(R.id.order_need_bort_people_name)
    TextView mOrderNeedBortPeopleName;
    @BindView(R.id.order_need_bort_price)
    TextView mOrderNeedBortPrice;
    @BindView(R.id.order_need_bort_menu_left)
    LinearLayout mOrderNeedBortMenuLeft;
    @BindView(R.id.order_need_bort_menu_right)
    LinearLayout mOrderNeedBortMenuRight;
    @BindView(R.id.order_need_bort_menu_btn)
    RelativeLayout mOrderNeedBortMenuBtn;
    @BindView(R.id.order_need_bort_left_btn)
    LinearLayout mOrderNeedBortLeftBtn;
    @BindView(R.id.order_need_bort_right_btn)
    LinearLayout mOrderNeedBortRightBtn;
    /**
     * Bottom action area: either the two-button row menu_1 (left and right) or the single button
     * menu_2 is made visible by setTextInfo. Their displayed text is also what onClick switches
     * on, so renaming a label in setTextInfo without changing onClick silently disables that
     * button.
     */
    @BindView(R.id.order_need_commit_menu_1_left)
    Button mOrderNeedCommitMenu1Left;
    @BindView(R.id.order_need_commit_menu_1_right)
    Button mOrderNeedCommitMenu1Right;
    @BindView(R.id.order_need_commit_menu_1)
    LinearLayout mOrderNeedCommitMenu1;
    @BindView(R.id.order_need_commit_menu_2)
    Button mOrderNeedCommitMenu2;

    /**
     * Reassigned from every JSON reply in onSuccess. It is read only in the "订单详情" branch, where a
     * status of 1 means the load succeeded.
     */
    private OrderParticularsBean mOrderParticularsBean;
    private OrderDetailPresenter mOrderDetailPresenter;
    /**
     * Order id from the intent extra "order_oid". It is sent to every presenter call and to the
     * activities started from onClick under the key "order_id".
     */
    private String mOrder_oid;
    /**
     * Starts as the "evaluate_id" intent extra, then setTextInfo overwrites it with the loaded
     * order's evaluate_oid. EvaluateParticularsActivity therefore gets the server value once
     * details are shown.
     */
    private String mEvaluate_id;
    private BoatAdminOrderDetailPresenter mBoatAdminOrderDetailPresenter;
    /**
     * One Gson instance, reused to parse every presenter reply in onSuccess.
     */
    private Gson mGson;
    /**
     * Parsed from every reply. Its status and msg drive the cancel, delete and arrival branches of
     * onSuccess.
     */
    private SuccessBean mSuccessBean;
    /**
     * Money/weight formatter with two fixed decimals and no grouping, created in initView. For
     * example, 12.5 formats as "12.50" and 1234.5 as "1234.50".
     */
    private DecimalFormat mDf;
    private ZfbBean mZfbBean;
    /**
     * Raw "order_states" intent extra. It is not parsed here, only forwarded to PayOrderActivity
     * together with the order id.
     */
    private String mOrder_states;
    /**
     * User type, cached once in initView. In setTextInfo, 1, 2 or 6 selects the ship-side layout
     * and 3 or 4 the cargo-side layout; any other value gets neither side's card nor action
     * buttons.
     */
    private int mUidType;
    private CaptainRepealOrderPresenter mCaptainRepealOrderPresenter;
    private ShipperRepealOrderPresenter mShipperRepealOrderPresenter;
    /**
     * Result of the last successful detail load. It stays null until then, which is why calldialog
     * checks it before reading phone numbers.
     */
    private OrderParticularsBean.ResultBean mOrderlist;
    private BoatArrivedHarborPresenter mBoatArrivedHarborPresenter;
    private DeleteOrderPresenter mDeleteOrderPresenter;
    /**
     * Avatar and real name of the order's user, captured in setTextInfo. They are forwarded to
     * EvaluateOrderActivity when "去评价" is tapped.
     */
    private String mAvatar;
    private String mRealname;
    private BoatAdminArrivedHarborPresenter mBoatAdminArrivedHarborPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before initView, because initView
        // immediately uses the bound views. Calling them in another order would leave those fields
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_particulars);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // The pattern "######0.00" always prints at least one integer digit and exactly two
        // decimals, so 0.456 becomes "0.46" under the default half-even rounding.
        mDf = new DecimalFormat("######0.00");
        mUidType = ShipApplication.getInstance().getUidType();

        // Placeholder beans, replaced by Gson results in onSuccess. They exist only so that the
        // fields are non-null before the first reply.
        mOrderParticularsBean = new OrderParticularsBean();
        mGson = new Gson();
        // All three extras may be absent, in which case getStringExtra returns null and that null
        // is passed on as the order id or state.
        mOrder_oid = getIntent().getStringExtra("order_oid");
        mOrder_states = getIntent().getStringExtra("order_states");
        mEvaluate_id = getIntent().getStringExtra("evaluate_id");
        mSuccessBean = new SuccessBean();
        mZfbBean = new ZfbBean();
        mBoatAdminOrderDetailPresenter = new BoatAdminOrderDetailPresenter(this);
        mOrderDetailPresenter = new OrderDetailPresenter(this);
        // Chooses the detail presenter by user type: type 6 uses the admin endpoint presenter and
        // all other types the general one. Either way, the reply is expected back in onSuccess
        // under the "订单详情" code.
        if (ShipApplication.getInstance().getUidType() == 6){
            mBoatAdminOrderDetailPresenter.loading(mOrder_oid);
        }else{
            mOrderDetailPresenter.loading(mOrder_oid);
        }
        // The bottom buttons and the two boat-card contact buttons all route to this activity's
        // onClick, which tells them apart by view id and then by label text.
        mOrderNeedCommitMenu1Left.setOnClickListener(this);
        mOrderNeedCommitMenu1Right.setOnClickListener(this);
        mOrderNeedCommitMenu2.setOnClickListener(this);
        mOrderNeedBortLeftBtn.setOnClickListener(this);
        mOrderNeedBortRightBtn.setOnClickListener(this);


        // Action presenters are created here but only called from dialog buttons. Each receives
        // this activity, so their replies come back through onSuccess under their own code
        // strings.
        mCaptainRepealOrderPresenter = new CaptainRepealOrderPresenter(this);
        mShipperRepealOrderPresenter = new ShipperRepealOrderPresenter(this);
        mBoatArrivedHarborPresenter = new BoatArrivedHarborPresenter(this);
        mBoatAdminArrivedHarborPresenter = new BoatAdminArrivedHarborPresenter(this);
        mDeleteOrderPresenter = new DeleteOrderPresenter(this);


        // The title bar only reacts to its left icon, which closes the screen. Clicks on any other
        // title-bar view fall through the switch and do nothing.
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
        // The same JSON string is parsed into three bean types, because the code string decides
        // which one is meaningful. The detail branch reads mOrderParticularsBean, and the other
        // handled branches read mSuccessBean.
        mOrderParticularsBean = mGson.fromJson(result, OrderParticularsBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        mZfbBean = mGson.fromJson(result, ZfbBean.class);
        switch (code) {
            // Detail load: a status of 1 stores the result in mOrderlist, which enables the phone
            // numbers in calldialog, and renders it. Any other status shows the server message and
            // closes the screen, since there is nothing to display.
            case "订单详情":
                if (1 == mOrderParticularsBean.getStatus()) {
                    mOrderlist = mOrderParticularsBean.getResult();
                    setTextInfo(mOrderParticularsBean.getResult());
                }else{
                    ToastUtil.showToast(getApplicationContext(),mOrderParticularsBean.getMsg());
                    this.finish();
                }
                break;
            // Cancel, delete and confirm-arrival replies behave identically: the server message is
            // shown and the activity finishes, whether the status is 1 or not. The user always
            // returns to the previous screen after one of these actions.
            case "撤销订单":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                }
                break;
            case "删除订单":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                }
                break;
            case "确认到港":
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                }
                break;
            // Codes not listed here are parsed but otherwise ignored.
            default:
                break;
        }

    }

    @Override
    public void onFailure(String failure) {
    }

    /**
     * Renders an order according to its status (1 to 7) and the cached user type. For each status,
     * an inner branch fills the cargo or boat card and chooses the action buttons. The shared rows
     * are then made visible and labelled, with money passed through mDf. Visibility is only ever
     * set to VISIBLE here, and only the detail-load branch of onSuccess calls this method. Any
     * other status leaves every view unchanged.
     */
    public void setTextInfo(OrderParticularsBean.ResultBean textInfo) {
        // Captured before the status switch so that the evaluation, call and rate actions have
        // their ids, avatar and name for every status, not only those that show those buttons.
        mEvaluate_id = textInfo.getOrder().getEvaluate_oid();
        mAvatar = textInfo.getUser().getAvatar();
        mRealname = textInfo.getUser().getRealname();
        switch (textInfo.getOrder().getStatus()) {
            // Status 1, awaiting the first payment. Ship-side users see "待收首款" (awaiting receipt);
            // cargo-side users see "待付首款" (awaiting payment) with cancel and pay buttons. For
            // example, with user type 3, tapping the right button, labelled "去支付", maps to case 2
            // in onClick and opens PayOrderActivity.
            case 1:
                if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {//1船主 2船主子账号,6船管理员
                    mOrderParticularsStates.setText("待收首款");
                    setNeedBoatInfo(textInfo);
                    // Among ship-side users, the admin (6) only gets a single contact button.
                    // Types 1 and 2 also get the cancel button on the left of the two-button row.
                    if (mUidType == 6) {
                        mOrderNeedCommitMenu2.setVisibility(View.VISIBLE);
                        mOrderNeedCommitMenu2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_0f65d0_5));
                        mOrderNeedCommitMenu2.setText("联系货主");
                    }else{
                        mOrderNeedCommitMenu1.setVisibility(View.VISIBLE);
                        mOrderNeedCommitMenu1Left.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_1ffadd3_5));
                        mOrderNeedCommitMenu1Right.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_0f65d0_5));
                        mOrderNeedCommitMenu1Left.setText("撤单");
                        mOrderNeedCommitMenu1Right.setText("联系货主");
                    }
                } else if ((mUidType >= 3 && mUidType <= 4)) {//3货主,4货主子账号
                    mOrderParticularsStates.setText("待付首款");
                    setNeedGoodsInfo(textInfo);//货主
                    mOrderNeedCommitMenu1.setVisibility(View.VISIBLE);
                    mOrderNeedCommitMenu1Left.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_c0c0c0_5));
                    mOrderNeedCommitMenu1Right.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_0f65d0_5));
                    mOrderNeedCommitMenu1Left.setText("撤单");
                    mOrderNeedCommitMenu1Right.setText("去支付");
                }

                mOrderParticularsImageStates.setImageDrawable(getResources().getDrawable(R.mipmap.unpaid));
                mOrderParticularsMenu1.setVisibility(View.VISIBLE);
                mOrderParticularsMenu2.setVisibility(View.VISIBLE);
                mOrderParticularsMenu3.setVisibility(View.VISIBLE);
                mOrderParticularsMenu4.setVisibility(View.VISIBLE);
                mOrderParticularsMenu5.setVisibility(View.VISIBLE);
                mOrderParticularsMenu6.setVisibility(View.VISIBLE);

                mOrderParticularsMenu1Left.setText("订单状态信息");
                mOrderParticularsMenu1Right.setText("订单号:" + textInfo.getOrder().getOrderno());
                mOrderParticularsMenu2Left.setText("成交价格");
                // Unlike statuses 2 to 7, this price row ends in "/吨" without "元". The amount
                // shown below is pre_amount, the prepayment still due.
                mOrderParticularsMenu2Right.setText("￥" + mDf.format(textInfo.getOrder().getDealprice()) + "/吨");
                mOrderParticularsMenu3Left.setText("货量");
                mOrderParticularsMenu3Right.setText(textInfo.getOrder().getWeight() + "吨");
                mOrderParticularsMenu4Left.setText("成交时间");
                mOrderParticularsMenu4Right.setText(textInfo.getOrder().getAdd_time());
                mOrderParticularsMenu4Right.setTextColor(getResources().getColor(R.color.$666666));
                mOrderParticularsMenu5Left.setText("支付规则");
                // Both rates go through mDf. For example, a prerate of 30 and a finalrate of 70
                // render as "预付30.00%,确认到港后支付70.00%".
                mOrderParticularsMenu5Right.setText("预付" + mDf.format(textInfo.getOrder().getPrerate()) + "%" + ",确认到港后支付" + mDf.format(textInfo.getOrder().getFinalrate()) + "%");
                mOrderParticularsMenu6Left.setText("待支付金额");
                mOrderParticularsMenu6Right.setText("￥" + mDf.format(textInfo.getOrder().getPre_amount()));

                break;
            // Status 2, in transit ("托运中"). Only ship-side users get actions: "确认到港" on the left
            // opens confirmdialog, and "联系货主" on the right opens the call dialog. The cargo side
            // only gets its card filled.
            case 2:
                if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
                    setNeedBoatInfo(textInfo);
                    mOrderNeedCommitMenu1.setVisibility(View.VISIBLE);
                    mOrderNeedCommitMenu1Left.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_1ffadd3_5));
                    mOrderNeedCommitMenu1Right.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_0f65d0_5));
                    mOrderNeedCommitMenu1Left.setText("确认到港");
                    mOrderNeedCommitMenu1Right.setText("联系货主");
                } else if ((mUidType >= 3 && mUidType <= 4)) {
                    setNeedGoodsInfo(textInfo);
                }
                mOrderParticularsStates.setText("托运中");
                mOrderParticularsImageStates.setImageDrawable(getResources().getDrawable(R.mipmap.home_ship));
                mOrderParticularsMenu1.setVisibility(View.VISIBLE);
                mOrderParticularsMenu2.setVisibility(View.VISIBLE);
                mOrderParticularsMenu3.setVisibility(View.VISIBLE);
                mOrderParticularsMenu4.setVisibility(View.VISIBLE);
                mOrderParticularsMenu5.setVisibility(View.VISIBLE);
                mOrderParticularsMenu6.setVisibility(View.VISIBLE);

                mOrderParticularsMenu1Left.setText("订单状态信息");
                mOrderParticularsMenu1Right.setText("订单号:" + textInfo.getOrder().getOrderno());
                mOrderParticularsMenu2Left.setText("成交价格");
                mOrderParticularsMenu2Right.setText("￥" + mDf.format(textInfo.getOrder().getDealprice()) + "元/吨");
                mOrderParticularsMenu3Left.setText("货量");
                mOrderParticularsMenu3Right.setText(textInfo.getOrder().getWeight() + "吨");
                mOrderParticularsMenu4Left.setText("开始托运时间");
                // For this status the time row shows pay_time, labelled as the start of shipment,
                // instead of add_time.
                mOrderParticularsMenu4Right.setText(textInfo.getOrder().getPay_time());
                mOrderParticularsMenu4Right.setTextColor(getResources().getColor(R.color.$666666));
                mOrderParticularsMenu5Left.setText("支付规则");
                mOrderParticularsMenu5Right.setText("预付" + mDf.format(textInfo.getOrder().getPrerate()) + "%,确认到港后支付" + mDf.format(textInfo.getOrder().getFinalrate()) + "%");
                mOrderParticularsMenu6Left.setText("已支付金额");
                mOrderParticularsMenu6Right.setText("￥" + mDf.format(textInfo.getOrder().getPre_amount()));

                break;
            // Status 3, awaiting the final payment. The single menu_2 button reads "联系货主" for
            // ship-side users and "去支付" for cargo-side users, and onClick maps those labels to
            // case 2 and case 0 respectively. A seventh row shows final_amount as the amount still
            // due.
            case 3:
                if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
                    mOrderParticularsStates.setText("待收尾款");
                    setNeedBoatInfo(textInfo);
                    mOrderNeedCommitMenu2.setVisibility(View.VISIBLE);
                    mOrderNeedCommitMenu2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_0f65d0_5));
                    mOrderNeedCommitMenu2.setText("联系货主");
                } else if ((mUidType >= 3 && mUidType <= 4)) {
                    mOrderParticularsStates.setText("待付尾款");
                    setNeedGoodsInfo(textInfo);//货主
                    mOrderNeedCommitMenu2.setVisibility(View.VISIBLE);
                    mOrderNeedCommitMenu2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_1ffadd3_5));
                    mOrderNeedCommitMenu2.setText("去支付");
                }

                mOrderParticularsImageStates.setImageDrawable(getResources().getDrawable(R.mipmap.unpaid));
                mOrderParticularsMenu1.setVisibility(View.VISIBLE);
                mOrderParticularsMenu2.setVisibility(View.VISIBLE);
                mOrderParticularsMenu3.setVisibility(View.VISIBLE);
                mOrderParticularsMenu4.setVisibility(View.VISIBLE);
                mOrderParticularsMenu5.setVisibility(View.VISIBLE);
                mOrderParticularsMenu6.setVisibility(View.VISIBLE);
                mOrderParticularsMenu7.setVisibility(View.VISIBLE);

                mOrderParticularsMenu1Left.setText("订单状态信息");
                mOrderParticularsMenu1Right.setText("订单号:" + textInfo.getOrder().getOrderno());
                mOrderParticularsMenu2Left.setText("成交价格");
                mOrderParticularsMenu2Right.setText("￥" + mDf.format(textInfo.getOrder().getDealprice()) + "元/吨");
                mOrderParticularsMenu3Left.setText("货量");
                mOrderParticularsMenu3Right.setText(textInfo.getOrder().getWeight() + "吨");
                mOrderParticularsMenu4Left.setText("成交时间");
                mOrderParticularsMenu4Right.setText(textInfo.getOrder().getAdd_time());
                mOrderParticularsMenu4Right.setTextColor(getResources().getColor(R.color.$666666));
                mOrderParticularsMenu5Left.setText("支付规则");
                mOrderParticularsMenu5Right.setText("预付" + mDf.format(textInfo.getOrder().getPrerate()) + "%,确认到港后支付" + mDf.format(textInfo.getOrder().getFinalrate()) + "%");
                mOrderParticularsMenu6Left.setText("已支付金额");
                mOrderParticularsMenu6Right.setText("￥" + mDf.format(textInfo.getOrder().getPre_amount()));
                mOrderParticularsMenu7Left.setText("待支付金额");
                mOrderParticularsMenu7Right.setText("￥" + mDf.format(textInfo.getOrder().getFinal_amount()));

                break;
            // Status 4, awaiting port inspection ("待验港"). Ship-side users get "发起验港" on the left,
            // which onClick maps to case 3 and which opens InputCheckPortInfoActivity with the
            // order id. Both payments are shown as already paid.
            case 4:
                if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
                    setNeedBoatInfo(textInfo);
                    mOrderNeedCommitMenu1.setVisibility(View.VISIBLE);
                    mOrderNeedCommitMenu1Left.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_1ffadd3_5));
                    mOrderNeedCommitMenu1Right.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_0f65d0_5));
                    mOrderNeedCommitMenu1Left.setText("发起验港");
                    mOrderNeedCommitMenu1Right.setText("联系货主");
                } else if ((mUidType >= 3 && mUidType <= 4)) {
                    setNeedGoodsInfo(textInfo);
                }

                mOrderParticularsStates.setText("待验港");
                mOrderParticularsImageStates.setImageDrawable(getResources().getDrawable(R.mipmap.port));
                mOrderParticularsMenu1.setVisibility(View.VISIBLE);
                mOrderParticularsMenu2.setVisibility(View.VISIBLE);
                mOrderParticularsMenu3.setVisibility(View.VISIBLE);
                mOrderParticularsMenu4.setVisibility(View.VISIBLE);
                mOrderParticularsMenu5.setVisibility(View.VISIBLE);
                mOrderParticularsMenu6.setVisibility(View.VISIBLE);
                mOrderParticularsMenu7.setVisibility(View.VISIBLE);

                mOrderParticularsMenu1Left.setText("订单状态信息");
                mOrderParticularsMenu1Right.setText("订单号:" + textInfo.getOrder().getOrderno());
                mOrderParticularsMenu2Left.setText("成交价格");
                mOrderParticularsMenu2Right.setText("￥" + mDf.format(textInfo.getOrder().getDealprice()) + "元/吨");
                mOrderParticularsMenu3Left.setText("货量");
                mOrderParticularsMenu3Right.setText(textInfo.getOrder().getWeight() + "吨");
                mOrderParticularsMenu4Left.setText("成交时间");
                mOrderParticularsMenu4Right.setText(textInfo.getOrder().getAdd_time());
                mOrderParticularsMenu4Right.setTextColor(getResources().getColor(R.color.$666666));
                mOrderParticularsMenu5Left.setText("支付规则");
                mOrderParticularsMenu5Right.setText("预付" + mDf.format(textInfo.getOrder().getPrerate()) + "%,确认到港后支付" + mDf.format(textInfo.getOrder().getFinalrate()) + "%");
                mOrderParticularsMenu6Left.setText("已支付首款");
                mOrderParticularsMenu6Right.setText("￥" + mDf.format(textInfo.getOrder().getPre_amount()));
                mOrderParticularsMenu7Left.setText("已支付尾款");
                mOrderParticularsMenu7Right.setText("￥" + mDf.format(textInfo.getOrder().getFinal_amount()));

                break;
            // Status 5, awaiting the full payment. This adds rows 8 and 9: the inspected weight
            // (check_weight) and the difference still to pay (fill_amount). For example, a
            // fill_amount of 1500 shows as "￥1500.00".
            case 5:
                if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
                    mOrderParticularsStates.setText("待收全款");
                    setNeedBoatInfo(textInfo);
                    mOrderNeedCommitMenu2.setVisibility(View.VISIBLE);
                    mOrderNeedCommitMenu2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_0f65d0_5));
                    mOrderNeedCommitMenu2.setText("联系货主");
                } else if ((mUidType >= 3 && mUidType <= 4)) {
                    mOrderParticularsStates.setText("待付全款");
                    setNeedGoodsInfo(textInfo);//货主
                    mOrderNeedCommitMenu2.setVisibility(View.VISIBLE);
                    mOrderNeedCommitMenu2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_1ffadd3_5));
                    mOrderNeedCommitMenu2.setText("去支付");
                }

                mOrderParticularsImageStates.setImageDrawable(getResources().getDrawable(R.mipmap.unpaid));
                mOrderParticularsMenu1.setVisibility(View.VISIBLE);
                mOrderParticularsMenu2.setVisibility(View.VISIBLE);
                mOrderParticularsMenu3.setVisibility(View.VISIBLE);
                mOrderParticularsMenu4.setVisibility(View.VISIBLE);
                mOrderParticularsMenu5.setVisibility(View.VISIBLE);
                mOrderParticularsMenu6.setVisibility(View.VISIBLE);
                mOrderParticularsMenu7.setVisibility(View.VISIBLE);
                mOrderParticularsMenu8.setVisibility(View.VISIBLE);
                mOrderParticularsMenu9.setVisibility(View.VISIBLE);

                mOrderParticularsMenu1Left.setText("订单状态信息");
                mOrderParticularsMenu1Right.setText("订单号:" + textInfo.getOrder().getOrderno());
                mOrderParticularsMenu2Left.setText("成交价格");
                mOrderParticularsMenu2Right.setText("￥" + mDf.format(textInfo.getOrder().getDealprice()) + "元/吨");
                mOrderParticularsMenu3Left.setText("货量");
                mOrderParticularsMenu3Right.setText(textInfo.getOrder().getWeight() + "吨");
                mOrderParticularsMenu4Left.setText("成交时间");
                mOrderParticularsMenu4Right.setText(textInfo.getOrder().getAdd_time());
                mOrderParticularsMenu4Right.setTextColor(getResources().getColor(R.color.$666666));
                mOrderParticularsMenu5Left.setText("支付规则");
                mOrderParticularsMenu5Right.setText("预付" + mDf.format(textInfo.getOrder().getPrerate()) + "%,确认到港后支付" + mDf.format(textInfo.getOrder().getFinalrate()) + "%");
                mOrderParticularsMenu6Left.setText("已支付首款");
                mOrderParticularsMenu6Right.setText("￥" + mDf.format(textInfo.getOrder().getPre_amount()));
                mOrderParticularsMenu7Left.setText("已支付尾款");
                mOrderParticularsMenu7Right.setText("￥" + mDf.format(textInfo.getOrder().getFinal_amount()));
                mOrderParticularsMenu8Left.setText("验港货量");
                mOrderParticularsMenu8Right.setText(mDf.format(textInfo.getOrder().getCheck_weight()) + "吨");
                mOrderParticularsMenu9Left.setText("待支付差额");
                mOrderParticularsMenu9Right.setText("￥" + mDf.format(textInfo.getOrder().getFill_amount()));

                break;
            // Status 6, completed. Rows 1 to 10 and row 12 are shown; row 11 is never made visible
            // anywhere in this class. The admin (6) only gets a delete button. Other users get
            // delete on the left and, on the right, either "查看评价" or "去评价" depending on the
            // order's isevaluate flag.
            case 6:
                if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {

                    setNeedBoatInfo(textInfo);
                    if ((mUidType == 6)){
                        mOrderNeedCommitMenu2.setVisibility(View.VISIBLE);
                        mOrderNeedCommitMenu2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_eb2a2a_5));
                        mOrderNeedCommitMenu2.setText("删除");
                    }else {
                        mOrderNeedCommitMenu1.setVisibility(View.VISIBLE);
                        mOrderNeedCommitMenu1Left.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_eb2a2a_5));
                        mOrderNeedCommitMenu1Right.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_1ffadd3_5));
                        mOrderNeedCommitMenu1Left.setText("删除");
                        // The right label picks the click action: "查看评价" opens
                        // EvaluateParticularsActivity with mEvaluate_id, and "去评价" opens
                        // EvaluateOrderActivity with the order id, avatar and name.
                        if (textInfo.getOrder().isIsevaluate() == true) {
                        mOrderNeedCommitMenu1Right.setText("查看评价");
                        } else {
                            mOrderNeedCommitMenu1Right.setText("去评价");
                        }
                    }
                } else if ((mUidType >= 3 && mUidType <= 4)) {
                    setNeedGoodsInfo(textInfo);//货主
                    mOrderNeedCommitMenu1.setVisibility(View.VISIBLE);
                    mOrderNeedCommitMenu1Left.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_eb2a2a_5));
                    mOrderNeedCommitMenu1Right.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_1ffadd3_5));
                    mOrderNeedCommitMenu1Left.setText("删除");
                    if (textInfo.getOrder().isIsevaluate() == true) {
                    mOrderNeedCommitMenu1Right.setText("查看评价");
                    } else {
                        mOrderNeedCommitMenu1Right.setText("去评价");
                    }
                }

                mOrderParticularsStates.setText("已完成");
                mOrderParticularsImageStates.setImageDrawable(getResources().getDrawable(R.mipmap.wancheng));
                mOrderParticularsMenu1.setVisibility(View.VISIBLE);
                mOrderParticularsMenu2.setVisibility(View.VISIBLE);
                mOrderParticularsMenu3.setVisibility(View.VISIBLE);
                mOrderParticularsMenu4.setVisibility(View.VISIBLE);
                mOrderParticularsMenu5.setVisibility(View.VISIBLE);
                mOrderParticularsMenu6.setVisibility(View.VISIBLE);
                mOrderParticularsMenu7.setVisibility(View.VISIBLE);
                mOrderParticularsMenu8.setVisibility(View.VISIBLE);
                mOrderParticularsMenu9.setVisibility(View.VISIBLE);
                mOrderParticularsMenu10.setVisibility(View.VISIBLE);
                mOrderParticularsMenu12.setVisibility(View.VISIBLE);

                mOrderParticularsMenu1Left.setText("订单状态信息");
                mOrderParticularsMenu1Right.setText("订单号:" + textInfo.getOrder().getOrderno());
                mOrderParticularsMenu2Left.setText("成交价格");
                mOrderParticularsMenu2Right.setText("￥" + mDf.format(textInfo.getOrder().getDealprice()) + "元/吨");
                mOrderParticularsMenu3Left.setText("货量");
                mOrderParticularsMenu3Right.setText(textInfo.getOrder().getWeight() + "吨");
                mOrderParticularsMenu4Left.setText("成交时间");
                mOrderParticularsMenu4Right.setText(textInfo.getOrder().getAdd_time());
                mOrderParticularsMenu4Right.setTextColor(getResources().getColor(R.color.$666666));
                mOrderParticularsMenu5Left.setText("支付规则");
                mOrderParticularsMenu5Right.setText("预付" + mDf.format(textInfo.getOrder().getPrerate()) + "%,确认到港后支付" + mDf.format(textInfo.getOrder().getFinalrate()) + "%");
                mOrderParticularsMenu6Left.setText("已支付首款");
                mOrderParticularsMenu6Right.setText("￥" + mDf.format(textInfo.getOrder().getPre_amount()));
                mOrderParticularsMenu7Left.setText("已支付尾款");
                mOrderParticularsMenu7Right.setText("￥" + mDf.format(textInfo.getOrder().getFinal_amount()));
                mOrderParticularsMenu8Left.setText("验港货量");
                mOrderParticularsMenu8Right.setText(mDf.format(textInfo.getOrder().getCheck_weight()) + "吨");
                // At this status, row 9 is relabelled as the finish time, and the paid difference
                // moves to row 12.
                mOrderParticularsMenu9Left.setText("完成时间");
                mOrderParticularsMenu9Right.setText(textInfo.getOrder().getFinish_time());
                mOrderParticularsMenu12Left.setText("已支付差额");
                mOrderParticularsMenu12Right.setText("￥" + mDf.format(textInfo.getOrder().getFill_amount()));
                // Row 10 shows total_amount on top and the platform service fee in brackets below.
                // For example, 10000 and 200 render as "￥10000.00" and "(含平台服务费￥200.00)".
                mOrderParticularsMenu10Left.setText("合计费用");
                mOrderParticularsMenu10RightTop.setText("￥" + mDf.format(textInfo.getOrder().getTotal_amount()));
                mOrderParticularsMenu10RightButton.setText("(含平台服务费￥" + mDf.format(textInfo.getOrder().getService_fee()) + ")");
                break;
            // Status 7, cancelled. Both sides get only a delete button, and row 7 shows
            // cancel_time.
            case 7:
                if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {
                    setNeedBoatInfo(textInfo);
                    mOrderNeedCommitMenu2.setVisibility(View.VISIBLE);
                    mOrderNeedCommitMenu2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_eb2a2a_5));
                    mOrderNeedCommitMenu2.setText("删除");

                } else if ((mUidType >= 3 && mUidType <= 4)) {
                    setNeedGoodsInfo(textInfo);//货主
                    mOrderNeedCommitMenu2.setVisibility(View.VISIBLE);
                    mOrderNeedCommitMenu2.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_eb2a2a_5));
                    mOrderNeedCommitMenu2.setText("删除");
                }
                mOrderParticularsStates.setText("已取消");
                mOrderParticularsImageStates.setImageDrawable(getResources().getDrawable(R.mipmap.shipowner_myship_verifiyfail));
                mOrderParticularsMenu1.setVisibility(View.VISIBLE);
                mOrderParticularsMenu2.setVisibility(View.VISIBLE);
                mOrderParticularsMenu3.setVisibility(View.VISIBLE);
                mOrderParticularsMenu4.setVisibility(View.VISIBLE);
                mOrderParticularsMenu5.setVisibility(View.VISIBLE);
                mOrderParticularsMenu6.setVisibility(View.VISIBLE);
                mOrderParticularsMenu7.setVisibility(View.VISIBLE);

                mOrderParticularsMenu1Left.setText("订单状态信息");
                mOrderParticularsMenu1Right.setText("订单号:" + textInfo.getOrder().getOrderno());
                mOrderParticularsMenu2Left.setText("成交价格");
                mOrderParticularsMenu2Right.setText("￥" + mDf.format(textInfo.getOrder().getDealprice()) + "元/吨");
                mOrderParticularsMenu3Left.setText("货量");
                mOrderParticularsMenu3Right.setText(textInfo.getOrder().getWeight() + "吨");
                mOrderParticularsMenu4Left.setText("成交时间");
                mOrderParticularsMenu4Right.setText(textInfo.getOrder().getAdd_time());
                mOrderParticularsMenu4Right.setTextColor(getResources().getColor(R.color.$666666));
                mOrderParticularsMenu5Left.setText("支付规则");
                mOrderParticularsMenu5Right.setText("预付" + mDf.format(textInfo.getOrder().getPrerate()) + "%,确认到港后支付" + mDf.format(textInfo.getOrder().getFinalrate()) + "%");
                mOrderParticularsMenu6Left.setText("待支付金额");
                mOrderParticularsMenu6Right.setText("￥" + mDf.format(textInfo.getOrder().getPre_amount()));
                mOrderParticularsMenu7Left.setText("取消时间");
                mOrderParticularsMenu7Right.setText(textInfo.getOrder().getCancel_time());

                break;

            default:
                break;
        }
    }

    /**
     * Fills the cargo card for ship-side users (types 1, 2 and 6). It hides the boat card's two
     * menu containers and its button container. The boat card keeps only the harbour and boat
     * name; its contact name and price are left unset.
     */
    private void setNeedBoatInfo(OrderParticularsBean.ResultBean textInfo) {
        mOrderNeedStartEndPort.setText(textInfo.getGoods().getStart_harbor_name() + "---" + textInfo.getGoods().getEnd_harbor_name());
        // Shipment state 1 (whole ship) shows only the total weight. State 2 (several ships) shows
        // transit over total, for example "300/1000吨". Any other state leaves both the mode and
        // weight views unchanged.
        switch (textInfo.getGoods().getShipment_state()) {
            case 1:
                mOrderNeedStart.setText("整船");
                mOrderNeedGoodsWeight.setText(textInfo.getGoods().getTotal_weight() + "吨");
                break;
            case 2:
                mOrderNeedStart.setText("多船承运");
                mOrderNeedGoodsWeight.setText(textInfo.getGoods().getTransit_weight() + "/" + textInfo.getGoods().getTotal_weight() + "吨");
                break;
        }
        mOrderNeedGoodsName.setText(textInfo.getGoods().getName());
        mOrderNeedGoodsPeopleName.setText(textInfo.getUser().getRealname());
        mOrderNeedTime.setText(textInfo.getGoods().getLoad_time());
        // The unit price is formatted by mDf with no currency sign, for example 85 becomes
        // "85.00/吨".
        mOrderNeedGoodsPrice.setText(mDf.format(textInfo.getGoods().getUnit_price()) + "/吨");
        mOrderNeedBortMenuLeft.setVisibility(View.GONE);
        mOrderNeedBortMenuRight.setVisibility(View.GONE);
        mOrderNeedBortMenuBtn.setVisibility(View.GONE);
        mOrderNeedBortPort.setText("待运港：" + textInfo.getBoat().getHarbor_name());
        mOrderNeedBortName.setText(textInfo.getBoat().getBoat_name());
    }

    /**
     * Fills the same cargo card for cargo-side users (types 3 and 4), but hides the cargo card's
     * two menu containers instead of the boat card's. It also fills the boat card's contact name
     * and price, copying the user's real name and the goods unit price.
     */
    private void setNeedGoodsInfo(OrderParticularsBean.ResultBean textInfo) {
        mOrderNeedStartEndPort.setText(textInfo.getGoods().getStart_harbor_name() + "---" + textInfo.getGoods().getEnd_harbor_name());
        switch (textInfo.getGoods().getShipment_state()) {
            case 1:
                mOrderNeedStart.setText("整船");
                mOrderNeedGoodsWeight.setText(textInfo.getGoods().getTotal_weight() + "吨");
                break;
            case 2:
                mOrderNeedStart.setText("多船承运");
                mOrderNeedGoodsWeight.setText(textInfo.getGoods().getTransit_weight() + "/" + textInfo.getGoods().getTotal_weight() + "吨");
                break;
        }
        mOrderNeedGoodsName.setText(textInfo.getGoods().getName());
        mOrderNeedGoodsPeopleName.setText(textInfo.getUser().getRealname());
        mOrderNeedTime.setText(textInfo.getGoods().getLoad_time());
        mOrderNeedGoodsPrice.setText(mDf.format(textInfo.getGoods().getUnit_price()) + "/吨");
        mOrderNeedGoodsMenuLeft.setVisibility(View.GONE);
        mOrderNeedGoodsMenuRight.setVisibility(View.GONE);
        mOrderNeedBortPort.setText("待运港：" + textInfo.getBoat().getHarbor_name());
        mOrderNeedBortName.setText(textInfo.getBoat().getBoat_name());
        mOrderNeedBortPeopleName.setText(textInfo.getUser().getRealname());
        mOrderNeedBortPrice.setText(mDf.format(textInfo.getGoods().getUnit_price()) + "/吨");
    }


    /**
     * Dispatches first on view id, then, for the bottom buttons, on the trimmed label text set by
     * setTextInfo. Each label is mapped to a small int, and a second switch performs that int's
     * action. A label not listed keeps the value -1 and the tap does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The boat-card contact buttons open call dialogs: the left one for the ship owner and
            // the right one for the ship admin, whose number comes from the boat's admin_mobile.
            case R.id.order_need_bort_left_btn:
                calldialog("联系船主");
                break;
            case R.id.order_need_bort_right_btn:
                calldialog("联系船管");
                break;
            case R.id.order_need_commit_menu_1_left:
                String button1Left = mOrderNeedCommitMenu1Left.getText().toString().trim();
                // Left labels: "撤单" (0) opens the cancel dialog, "删除" (1) the delete dialog,
                // "确认到港" (2) the arrival dialog, and "发起验港" (3) starts InputCheckPortInfoActivity.
                int left = -1;
                switch (button1Left) {
                    case "撤单":
                        left = 0;
                        break;
                    case "删除":
                        left = 1;
                        break;
                    case "确认到港":
                        left = 2;
                        break;
                    case "发起验港":
                        left = 3;
                        break;
                }
                switch (left) {
                    case 0:
                        revocationdialog();
                        break;
                    case 1:
                        deletedialog();
                        break;
                    case 2:
                        confirmdialog();
                        break;
                    case 3:
                        Intent inputIntent = new Intent(this, InputCheckPortInfoActivity.class);
                        inputIntent.putExtra("order_id", mOrder_oid);
                        startActivity(inputIntent);
                        break;
                }
                break;
            case R.id.order_need_commit_menu_1_right:
                String button1Right = mOrderNeedCommitMenu1Right.getText().toString().trim();
                // Right labels: "联系货主" (0) opens the call dialog, "查看评价" (1) and "去评价" (4) open
                // the two evaluation screens, "去支付" (2) opens payment, and "发起验港" (3) opens port
                // inspection.
                int right = -1;
                switch (button1Right) {
                    case "去支付":
                        right = 2;
                        break;
                    case "去评价":
                        right = 4;
                        break;
                    case "发起验港":
                        right = 3;
                        break;
                    case "查看评价":
                        right = 1;
                        break;
                    case "联系货主":
                        right = 0;
                        break;
                }
                switch (right) {
                    case 0:
                        calldialog("联系货主");
                        break;
                    case 1:
                        Intent evaluateintent = new Intent(this, EvaluateParticularsActivity.class);
                        evaluateintent.putExtra("evaluate_id", mEvaluate_id);
                        startActivity(evaluateintent);
                        break;
                    case 2:
                        Intent payorderIntent = new Intent(this, PayOrderActivity.class);
                        payorderIntent.putExtra("order_id", mOrder_oid);
                        payorderIntent.putExtra("order_states", mOrder_states);
                        startActivity(payorderIntent);
                        break;
                    case 3:
                        // This branch builds its intent from the application context rather than
                        // the activity, unlike the left-button branch for the same target screen.
                        Intent intent = new Intent(getApplicationContext(), InputCheckPortInfoActivity.class);
                        intent.putExtra("order_id", mOrder_oid);
                        startActivity(intent);
                        break;
                    case 4:
                        Intent evaluateIntent = new Intent(this, EvaluateOrderActivity.class);
                        evaluateIntent.putExtra("order_id", mOrder_oid);
                        evaluateIntent.putExtra("user_image", mAvatar);
                        evaluateIntent.putExtra("user_name", mRealname);
                        startActivity(evaluateIntent);
                        break;
                }
                break;
            case R.id.order_need_commit_menu_2:
                String button2 = mOrderNeedCommitMenu2.getText().toString().trim();
                // Single-button labels: "去支付" (0) opens payment with the order id and raw state,
                // "删除" (1) opens the delete dialog, and "联系货主" (2) opens the call dialog.
                int action2 = -1;
                switch (button2) {
                    case "联系货主":
                        action2 = 2;
                        break;
                    case "去支付":
                        action2 = 0;
                        break;
                    case "删除":
                        action2 = 1;
                        break;
                }
                switch (action2) {
                    case 0:
                        Intent payorderIntent = new Intent(this, PayOrderActivity.class);
                        payorderIntent.putExtra("order_id", mOrder_oid);
                        payorderIntent.putExtra("order_states", mOrder_states);
                        startActivity(payorderIntent);
                        break;
                    case 1:
                        deletedialog();
                        break;
                    case 2:
                        calldialog("联系货主");
                        break;
                }
                break;

        }
    }

    /**
     * Asks the user to confirm cancelling the order. Because the dialog cannot be cancelled, every
     * button dismisses it explicitly. The button labelled "再考虑一下" (think again) and the close icon
     * only dismiss; the confirm action is wired through setNoOnclickListener.
     */
    private void revocationdialog() {
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认撤单");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定取消该订单吗？\t取消之后将无法恢复！");
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String addPrice) {
                commonDialog.dismiss();

            }
        });
        commonDialog.setNoOnclickListener("确认撤单",
                new CommonDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        // The cancel request is routed by user type: types 1, 2 and 6 use
                        // mShipperRepealOrderPresenter, and types 3 and 4 use
                        // mCaptainRepealOrderPresenter. For any other type, no request is sent,
                        // but the dialog still closes. The reply arrives in onSuccess as "撤销订单".
                        if ((mUidType >= 1 && mUidType <= 2) || (mUidType == 6)) {//代表船主或船管
                            mShipperRepealOrderPresenter.loading(mOrder_oid);
                        } else if ((mUidType >= 3 && mUidType <= 4)) {//代表货主
                            mCaptainRepealOrderPresenter.loading(mOrder_oid);
                        }
                        commonDialog.dismiss();
                    }
                });
        commonDialog.setCloseOnclickListener("",
                new CommonDialog.onCloseOnclickListener() {
                    @Override
                    public void onCloseClick() {
                        commonDialog.dismiss();
                    }
                });
        commonDialog.show();
    }

    /**
     * Same dialog layout as revocationdialog, with delete texts. Confirming sends the order id to
     * mDeleteOrderPresenter for every user type, and the reply is handled in onSuccess under
     * "删除订单", which always closes the screen.
     */
    private void deletedialog() {
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认删除");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除该订单吗？\t删除之后将无法恢复！");
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String addPrice) {
                commonDialog.dismiss();

            }
        });
        commonDialog.setNoOnclickListener("确认删除",
                new CommonDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        mDeleteOrderPresenter.loading(mOrder_oid);
                        commonDialog.dismiss();
                    }
                });
        commonDialog.setCloseOnclickListener("",
                new CommonDialog.onCloseOnclickListener() {
                    @Override
                    public void onCloseClick() {
                        commonDialog.dismiss();
                    }
                });
        commonDialog.show();
    }

    /**
     * Shows a non-cancellable dialog with the phone number for the requested contact, then opens
     * the dialer on "呼叫" (call). ACTION_DIAL only pre-fills the number and places no call. The
     * Type string must be one of the three labels handled below; anything else shows no number and
     * dials nothing.
     */
    private void calldialog(final String Type) {
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CallDialog callDialog = new CallDialog(this);
        callDialog.setCancelable(false);
        // order details may not be loaded yet
        if (mOrderlist != null) {
            // Both "联系船主" and "联系货主" show the order user's mobile; only "联系船管" uses the boat's
            // admin_mobile.
            switch (Type) {
                case "联系船主":
                    callDialog.setMessage(mOrderlist.getUser().getMobile());
                    break;
                case "联系船管":
                    callDialog.setMessage(mOrderlist.getBoat().getAdmin_mobile());
                    break;
                case "联系货主":
                    callDialog.setMessage(mOrderlist.getUser().getMobile());
                    break;
            }
        }
        callDialog.setYesOnclickListener("取消", new CallDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                callDialog.dismiss();
            }
        });
        callDialog.setNoOnclickListener("呼叫",
                new CallDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        // If details never loaded, mOrderlist is null: the dialog shows no number,
                        // and tapping call gives a "暂无联系电话" (no contact number) toast instead of
                        // dialling.
                        if (mOrderlist != null) {
                            switch (Type) {
                                case "联系货主":
                                    Intent intentNO1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrderlist.getUser().getMobile()));
                                    startActivity(intentNO1);
                                    break;
                                case "联系船主":
                                    Intent intentNO2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrderlist.getUser().getMobile()));
                                    startActivity(intentNO2);
                                    break;
                                case "联系船管":
                                    Intent intentNO3 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrderlist.getBoat().getAdmin_mobile()));
                                    startActivity(intentNO3);
                                    break;
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "暂无联系电话");
                        }
                        callDialog.dismiss();
                    }
                });
        callDialog.show();
    }

    /**
     * Confirms arrival at port after warning that the ship must be inside the port's geofence. The
     * confirm button uses the admin presenter for type 6 and the ordinary boat presenter for every
     * other type. The reply is handled in onSuccess under "确认到港", which closes the screen.
     */
    private void confirmdialog() {
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认到港");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("请确保您的船舶已进入港口电子围栏内？\t否则可能导致无法确认到港！");
        commonDialog.setYesOnclickListener("在等一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String addPrice) {
                commonDialog.dismiss();

            }
        });
        commonDialog.setNoOnclickListener("确认到港",
                new CommonDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        if (mUidType == 6){
                            mBoatAdminArrivedHarborPresenter.loading(mOrder_oid);
                        }else {
                            mBoatArrivedHarborPresenter.loading(mOrder_oid);
                        }
                        commonDialog.dismiss();
                    }
                });
        commonDialog.setCloseOnclickListener("",
                new CommonDialog.onCloseOnclickListener() {
                    @Override
                    public void onCloseClick() {
                        commonDialog.dismiss();
                    }
                });
        commonDialog.show();
    }
}
