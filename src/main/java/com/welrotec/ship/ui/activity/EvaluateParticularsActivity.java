/*
 * Shows one order's two-sided evaluation next to its order, cargo-demand and boat details, and
 * lets the user delete the evaluation. On creation it reads the "evaluate_id" extra and asks the
 * detail presenter to load it. Both presenters get this activity as their listener, and onSuccess
 * tells their replies apart by the code string. A detail reply with status 1 is stored in
 * mEvaluatelistinfo and drawn by setTextInfo. The delete button opens a confirmation dialog, which
 * sends the loaded result's oid and closes the screen once the reply reports status 1.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.EvaluateParticularsBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.DeleteEvaluationPresenter;
import com.welrotec.ship.ui.presenter.EvaluationDetailPresentere;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.StarBarView;

import java.text.DecimalFormat;

public class EvaluateParticularsActivity extends BaseActivity implements OnSuccessListener,View.OnClickListener{

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.evaluate_particulars_goods_message)
    TextView mEvaluateParticularsGoodsMessage;
    @BindView(R.id.evaluate_particulars_goods_time)
    TextView mEvaluateParticularsGoodsTime;
    @BindView(R.id.evaluate_particulars_boat_message)
    TextView mEvaluateParticularsBoatMessage;
    @BindView(R.id.evaluate_particulars_boat_time)
    TextView mEvaluateParticularsBoatTime;
    @BindView(R.id.item_evaluate_order_start_end)
    TextView mItemEvaluateOrderStartEnd;
    @BindView(R.id.evaluate_particulars_need_price)
    TextView mEvaluateParticularsNeedPrice;
    @BindView(R.id.evaluate_particulars_boat_port)
    TextView mEvaluateParticularsBoatPort;
    @BindView(R.id.evaluate_particulars_need_states)
    TextView mEvaluateParticularsNeedStates;
    @BindView(R.id.evaluate_particulars_boat_ship_name)
    TextView mEvaluateParticularsBoatShipName;
    @BindView(R.id.evaluate_particulars_need_weight)
    TextView mEvaluateParticularsNeedWeight;
    @BindView(R.id.evaluate_particulars_need_goodsName)
    TextView mEvaluateParticularsNeedGoodsName;
    @BindView(R.id.evaluate_particulars_need_peopleName)
    TextView mEvaluateParticularsNeedPeopleName;
    @BindView(R.id.evaluate_particulars_need_time)
    TextView mEvaluateParticularsNeedTime;
    @BindView(R.id.evaluate_particulars_order_id)
    TextView mEvaluateParticularsOrderId;
    @BindView(R.id.evaluate_particulars_order_price)
    TextView mEvaluateParticularsOrderPrice;
    @BindView(R.id.evaluate_particulars_order_allWeight)
    TextView mEvaluateParticularsOrderAllWeight;
    @BindView(R.id.evaluate_particulars_order_time)
    TextView mEvaluateParticularsOrderTime;
    @BindView(R.id.evaluate_particulars_order_payStates)
    TextView mEvaluateParticularsOrderPayStates;
    @BindView(R.id.evaluate_particulars_order_payStart)
    TextView mEvaluateParticularsOrderPayStart;
    @BindView(R.id.regulation)
    TextView mRegulation;
    @BindView(R.id.evaluate_particulars_order_payEnd)
    TextView mEvaluateParticularsOrderPayEnd;
    @BindView(R.id.evaluate_particulars_order_weight)
    TextView mEvaluateParticularsOrderWeight;
    @BindView(R.id.evaluate_particulars_order_subPrice)
    TextView mEvaluateParticularsOrderSubPrice;
    @BindView(R.id.evaluate_particulars_order_totalPrice)
    TextView mEvaluateParticularsOrderTotalPrice;
    @BindView(R.id.evaluate_particulars_order_servePrice)
    TextView mEvaluateParticularsOrderServePrice;
    @BindView(R.id.evaluate_particulars_order_finish_time)
    TextView mEvaluateParticularsOrderFinishTime;
    @BindView(R.id.boat_starbar)
    StarBarView mBoatStarbar;
    @BindView(R.id.goods_starbar)
    StarBarView mGoodsStarbar;
    @BindView(R.id.evaluate_particulars_order_delete)
    Button mEvaluateParticularsOrderDelete;
    /**
     * One Gson instance parses both kinds of reply in onSuccess.
     */
    private Gson mGson;
    private EvaluateParticularsBean mEvaluateParticularsBean;
    /**
     * Id taken from the "evaluate_id" extra and sent to the detail presenter; deletion uses the
     * loaded result's oid instead.
     */
    private String mOrder_id;
    private EvaluationDetailPresentere mEvaluationDetailPresentere;
    /**
     * Read again from ShipApplication on each setTextInfo call; the ranges 1–2 and 3–4 decide
     * which side of the panel gets which review.
     */
    private int mUidType;
    /**
     * Result of the latest detail reply with status 1; it stays null until one arrives, which the
     * delete dialog checks before sending anything.
     */
    private EvaluateParticularsBean.ResultBean mEvaluatelistinfo;
    private DeleteEvaluationPresenter mDeleteEvaluationPresenter;
    /**
     * Overwritten by every reply; only its status and msg are read, and only for the delete code.
     */
    private SuccessBean mSuccessBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_particulars);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The presenters are created before loading starts so the detail request already has its
     * listener; the views used here must already be bound by ButterKnife.bind in onCreate.
     */
    private void initView() {
     mGson = new Gson();
        mEvaluateParticularsBean = new EvaluateParticularsBean();
        mDeleteEvaluationPresenter = new DeleteEvaluationPresenter(this);
        mSuccessBean = new SuccessBean();
        // If the extra is missing this is null, and it is passed to the loader unchanged.
        mOrder_id = getIntent().getStringExtra("evaluate_id");
        mEvaluationDetailPresentere = new EvaluationDetailPresentere(this);
        mEvaluationDetailPresentere.loading(mOrder_id);
        mEvaluateParticularsOrderDelete.setOnClickListener(this);
        mRegulation.setOnClickListener(this);
        // Only the left title icon reacts, closing the screen; any other id falls through the
        // switch.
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
        // Every reply is parsed as both bean types before the code is checked, so both beans come
        // from the same JSON, and fields one type does not declare are simply left at their
        // defaults.
        mSuccessBean = mGson.fromJson(result,SuccessBean.class);
        mEvaluateParticularsBean = mGson.fromJson(result,EvaluateParticularsBean.class);
        switch (code) {
            case "评价详情":
              // Only status 1 redraws the screen; any other status leaves the views and
              // mEvaluatelistinfo as they were.
              if (1 == mEvaluateParticularsBean.getStatus()) {
                  mEvaluatelistinfo = mEvaluateParticularsBean.getResult();
                  setTextInfo();
              }
                break;
            case "删除评价":
                // Both outcomes show the server's msg, but only status 1 closes the screen.
                if (1 == mSuccessBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                    finish();
                }else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    /**
     * The user type decides where the top-level remark, addtime and score go: types 1 and 2 put
     * them on the boat side and the nested evaluate on the goods side, while types 3 and 4 do the
     * reverse. Any other type skips the review panel but still fills the order and demand details.
     * The reply must carry order, goods, user and boat objects, plus an evaluate object whenever
     * is_opposite_evaluate is true.
     */
    private void setTextInfo() {
        mUidType = ShipApplication.getInstance().getUidType();
        if (mUidType >= 1 && mUidType <= 2) {
            // When the other party has not reviewed, its side shows the "暂无评价" placeholder and its
            // time and stars keep whatever they held before.
            if (!mEvaluatelistinfo.isIs_opposite_evaluate()) {
                mEvaluateParticularsGoodsMessage.setText("暂无评价");
                mEvaluateParticularsBoatMessage.setText(mEvaluatelistinfo.getRemark());
                mEvaluateParticularsBoatTime.setText(mEvaluatelistinfo.getAddtime());
                mBoatStarbar.setStarRating(mEvaluatelistinfo.getScore());
                Log.d("sss","111");
            }else {
                Log.d("sss","222");
                mEvaluateParticularsGoodsMessage.setText(mEvaluatelistinfo.getEvaluate().getRemark());
                mEvaluateParticularsGoodsTime.setText(mEvaluatelistinfo.getEvaluate().getAddtime());
                mGoodsStarbar.setStarRating(mEvaluatelistinfo.getEvaluate().getScore());
                mEvaluateParticularsBoatMessage.setText(mEvaluatelistinfo.getRemark());
                mEvaluateParticularsBoatTime.setText(mEvaluatelistinfo.getAddtime());
                mBoatStarbar.setStarRating(mEvaluatelistinfo.getScore());
            }
        } else if (mUidType >= 3 && mUidType <= 4) {
            // Mirror of the branch above: the goods side holds the top-level review, and the boat
            // side gets the placeholder or the nested evaluate.
            if (!mEvaluatelistinfo.isIs_opposite_evaluate()) {
                Log.d("sss","333");
                mEvaluateParticularsBoatMessage.setText("暂无评价");
                mEvaluateParticularsGoodsMessage.setText(mEvaluatelistinfo.getRemark());
                mEvaluateParticularsGoodsTime.setText(mEvaluatelistinfo.getAddtime());
                mGoodsStarbar.setStarRating(mEvaluatelistinfo.getScore());
            }else {
                Log.d("sss","444");
                mEvaluateParticularsBoatMessage.setText(mEvaluatelistinfo.getEvaluate().getRemark());
                mEvaluateParticularsBoatTime.setText(mEvaluatelistinfo.getEvaluate().getAddtime());
                mBoatStarbar.setStarRating(mEvaluatelistinfo.getEvaluate().getScore());
                mEvaluateParticularsGoodsMessage.setText(mEvaluatelistinfo.getRemark());
                mEvaluateParticularsGoodsTime.setText(mEvaluatelistinfo.getAddtime());
                mGoodsStarbar.setStarRating(mEvaluatelistinfo.getScore());
            }
        }
        //订单详情
        mEvaluateParticularsOrderId.setText("订单号：" + mEvaluatelistinfo.getOrder().getOrderno());
        // Double.toString always prints at least one decimal, so a dealprice of 350 shows as
        // "￥350.0/吨", unlike the two-decimal format used further down.
        mEvaluateParticularsOrderPrice.setText("￥" + Double.toString(mEvaluatelistinfo.getOrder().getDealprice()) + "/吨");
        mEvaluateParticularsOrderAllWeight.setText(Double.toString(mEvaluatelistinfo.getOrder().getWeight()) + "/吨");
        mEvaluateParticularsOrderTime.setText(mEvaluatelistinfo.getOrder().getAdd_time());
        // The ".00" pattern always prints two decimals and needs no integer digit, so 30 becomes
        // "30.00" while 0.5 becomes ".50" and 0 becomes ".00".
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        // With prerate 30 and finalrate 70 this reads "预付30.00%,确定到港后支付70.00".
        mEvaluateParticularsOrderPayStates.setText("预付" + decimalFormat.format(mEvaluatelistinfo.getOrder().getPrerate())
                + "%,确定到港后支付" + decimalFormat.format(mEvaluatelistinfo.getOrder().getFinalrate()));
        mEvaluateParticularsOrderPayStart.setText("￥" + Double.toString(mEvaluatelistinfo.getOrder().getPre_amount()));
        mEvaluateParticularsOrderPayEnd.setText("￥" + Double.toString(mEvaluatelistinfo.getOrder().getFinal_amount()));
        mEvaluateParticularsOrderWeight.setText(Double.toString(mEvaluatelistinfo.getOrder().getCheck_weight()) + "吨");
        mEvaluateParticularsOrderSubPrice.setText("￥" + decimalFormat.format(mEvaluatelistinfo.getOrder().getFill_amount()));
        mEvaluateParticularsOrderTotalPrice.setText("￥" + decimalFormat.format(mEvaluatelistinfo.getOrder().getTotal_amount()));
        mEvaluateParticularsOrderServePrice.setText("含平台服务费￥" + decimalFormat.format(mEvaluatelistinfo.getOrder().getService_fee()));
        mEvaluateParticularsOrderFinishTime.setText(mEvaluatelistinfo.getOrder().getFinish_time());
        //需求
        mItemEvaluateOrderStartEnd.setText(mEvaluatelistinfo.getGoods().getStart_harbor_name() + "---" + mEvaluatelistinfo.getGoods().getEnd_harbor_name());
        // Load state 1 shows only total_weight, and 2 shows weight over total_weight, so 200 of
        // 1000 reads "200.0/1000.0吨". Any other value leaves both views unchanged.
        switch (mEvaluatelistinfo.getGoods().getLoad_state()) {
            case 1:
                mEvaluateParticularsNeedStates.setText("整船");
                mEvaluateParticularsNeedWeight.setText(Double.toString(mEvaluatelistinfo.getGoods().getTotal_weight()) + "吨");
                break;
            case 2:
                mEvaluateParticularsNeedStates.setText("多船承运");
                mEvaluateParticularsNeedWeight.setText(Double.toString(mEvaluatelistinfo.getGoods().getWeight()) + "/" + Double.toString(mEvaluatelistinfo.getGoods().getTotal_weight()) + "吨");
                break;
        }
        mEvaluateParticularsNeedGoodsName.setText(mEvaluatelistinfo.getGoods().getName());
        mEvaluateParticularsNeedPeopleName.setText(mEvaluatelistinfo.getUser().getRealname());
        mEvaluateParticularsNeedTime.setText(mEvaluatelistinfo.getGoods().getLoad_time());
        // The demand price reuses the order's dealprice, this time with two fixed decimals rather
        // than Double.toString as in the order section.
        mEvaluateParticularsNeedPrice.setText("￥" + decimalFormat.format(mEvaluatelistinfo.getOrder().getDealprice())+"/吨");
        mEvaluateParticularsBoatPort.setText("待运港：" + mEvaluatelistinfo.getBoat().getHarbor_name());
        mEvaluateParticularsBoatShipName.setText(mEvaluatelistinfo.getBoat().getBoat_name());
    }

    @Override
    public void onClick(View v) {
        // The rules link opens WebViewActivity with a title and the code "pay" as extras, while
        // the delete button only opens the confirmation dialog.
        switch (v.getId()) {
            case R.id.regulation:
                Intent intent = new Intent(this,WebViewActivity.class);
                intent.putExtra("title","支付规则");
                intent.putExtra("code","pay");
                startActivity(intent);
                break;
            case R.id.evaluate_particulars_order_delete:
                deletedialog();
                break;
        }
    }
    /**
     * The button wired as "yes" (labelled "再考虑一下") and the close action only dismiss the dialog;
     * the "no" button labelled "确认删除" is the one that sends the delete request.
     */
    private void deletedialog(){
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$666666);
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认删除");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("您确定删除该评价吗？\n删除之后将无法恢复！");
        commonDialog.setYesOnclickListener("再考虑一下", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            // Both "yes" callbacks just dismiss, so the number passed to onAddPriceClick is
            // ignored on this screen.
            @Override
            public void onAddPriceClick(String number) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setNoOnclickListener("确认删除", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Before a successful detail reply there is no oid to send, so the click only
                // closes the dialog; otherwise the outcome is handled later in onSuccess under the
                // "删除评价" code.
                if (mEvaluatelistinfo != null) {
                    mDeleteEvaluationPresenter.loading(mEvaluatelistinfo.getOid());
                }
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
