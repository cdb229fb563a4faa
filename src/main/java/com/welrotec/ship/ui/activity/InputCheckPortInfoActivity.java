/*
 * Shows an order's weight, unit price and planned amount, lets the user type the weight measured
 * at the port check, previews the actual cost and its difference from the planned amount, and
 * submits that weight with a note after a confirmation dialog. On start it requests the order
 * detail through one of two presenters, chosen by the user's uid type. Each response arrives in
 * onSuccess with a tag string that selects the branch. The order result stored there feeds both
 * the header labels and the live cost preview, so the preview does nothing until the detail has
 * loaded. A successful submit opens the order list and closes this screen.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.InputCheckPortBean;
import com.welrotec.ship.bean.OrderParticularsBean;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddCheckHarborPresenter;
import com.welrotec.ship.ui.presenter.BoatAdminAddCheckHarborPresenter;
import com.welrotec.ship.ui.presenter.BoatAdminOrderDetailPresenter;
import com.welrotec.ship.ui.presenter.OrderDetailPresenter;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;

import java.text.DecimalFormat;

public class InputCheckPortInfoActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.input_port_goods_weight)
    TextView mInputPortGoodsWeight;
    @BindView(R.id.input_port_goods_price)
    TextView mInputPortGoodsPrice;
    @BindView(R.id.input_port_goods_plan_price)
    TextView mInputPortGoodsPlanPrice;
    @BindView(R.id.input_port_goods_weight_et)
    EditText mInputPortGoodsWeightEt;
    @BindView(R.id.input_port_goods_reality_price)
    TextView mInputPortGoodsRealityPrice;
    @BindView(R.id.input_port_goods_balance_price)
    TextView mInputPortGoodsBalancePrice;
    @BindView(R.id.input_port_annotation_et)
    EditText mInputPortAnnotationEt;
    @BindView(R.id.input_port_commit)
    Button mInputPortCommit;
    private String mOrder_id;
    /**
     * Set only by setTextInfo to the same result that mOrderlist holds, and read there for the
     * header labels.
     */
    private OrderParticularsBean.ResultBean mTextInfo;
    private BoatAdminAddCheckHarborPresenter mBoatAdminAddCheckHarborPresenter;
    private BoatAdminOrderDetailPresenter mBoatAdminOrderDetailPresenter;
    private Gson mGson;
    private SuccessBean mSuccessBean;
    private InputCheckPortBean mInputCheckPortBean;
    private DecimalFormat mDf;
    private AddCheckHarborPresenter mAddCheckHarborPresenter;
    private OrderParticularsBean mOrderParticularsBean;
    private OrderDetailPresenter mOrderDetailPresenter;

    /**
     * Order result from a successful order-detail response. It stays null until then, and the
     * weight watcher skips its preview while it is null.
     */
    private OrderParticularsBean.ResultBean mOrderlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置软键盘模式为adjustPan
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_input_check_port_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Order id passed in by the caller. It is used for the detail request and again for the
        // submit, so both calls refer to the same order.
        mOrder_id = getIntent().getStringExtra("order_id");
        mBoatAdminOrderDetailPresenter = new BoatAdminOrderDetailPresenter(this);
        mOrderDetailPresenter = new OrderDetailPresenter(this);
        // Uid type 6 selects the BoatAdmin presenters, both here and in the submit dialog; every
        // other type uses the plain presenters.
        if (ShipApplication.getInstance().getUidType() == 6) {
            mBoatAdminOrderDetailPresenter.loading(mOrder_id);
        } else {
            mOrderDetailPresenter.loading(mOrder_id);
        }
        mGson = new Gson();
        mInputCheckPortBean = new InputCheckPortBean();
        mSuccessBean = new SuccessBean();
        // Two decimal places and at least one integer digit: 0.5 formats as 0.50, and 15000
        // formats as 15000.00.
        mDf = new DecimalFormat("######0.00");
        mOrderParticularsBean = new OrderParticularsBean();
        mBoatAdminAddCheckHarborPresenter = new BoatAdminAddCheckHarborPresenter(this);
        mAddCheckHarborPresenter = new AddCheckHarborPresenter(this);
        mInputPortCommit.setOnClickListener(this);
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
        mInputPortGoodsWeightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Log.e("输入前确认执行该方法","开始输入");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Log.e("输入结束执行该方法","输入结束");
                // Runs on every edit, so the preview follows each keystroke. Clearing the field
                // skips the update and leaves the last preview text in place.
                String trim = charSequence.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    // The weight is read as a whole number, from the same trimmed text that the
                    // submit later sends.
                    int number = Integer.parseInt(trim);
                    if (null != mOrderlist) {
                        // Actual cost is the unit price times the entered weight; a deal price of
                        // 300 and a weight of 50 give 15000.00元.
                        double price = mOrderlist.getOrder().getDealprice() * number;
                        double payable_amount = mOrderlist.getOrder().getPayable_amount();
                        mInputPortGoodsRealityPrice.setText(mDf.format(price) + "元");
                        // The sign shows which way the actual cost differs from the planned
                        // payable amount. Against 14000, a cost of 15000 reads +1000.00元, a cost
                        // of 13000 reads -1000.00元, and an exact match reads 0元.
                        if (price > payable_amount) {
                            //多余
                            mInputPortGoodsBalancePrice.setText("+" + mDf.format(price - payable_amount) + "元");
                        } else if (price < payable_amount) {
                            //不足
                            mInputPortGoodsBalancePrice.setText("-" + mDf.format(payable_amount - price) + "元");
                        } else {
                            //无差额
                            mInputPortGoodsBalancePrice.setText("0元");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_port_commit:
                // Submitting needs a weight, but the note may be empty; the request itself is sent
                // only from the confirmation dialog.
                if (TextUtils.isEmpty(mInputPortGoodsWeightEt.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入验港货物重量");
                } else {
                    confirmdialog();
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed into all three bean types whatever the tag is, and each case
        // below reads only the bean it needs.
        mSuccessBean = mGson.fromJson(result, mSuccessBean.getClass());
        mInputCheckPortBean = mGson.fromJson(result, InputCheckPortBean.class);
        mOrderParticularsBean = mGson.fromJson(result, OrderParticularsBean.class);
        switch (code) {
            case "订单详情":
                // Status 1 means success. On any other status the message is shown and the screen
                // closes, since nothing can be previewed without the order.
                if (1 == mOrderParticularsBean.getStatus()) {
                    mOrderlist = mOrderParticularsBean.getResult();
                    setTextInfo(mOrderParticularsBean.getResult());
                } else {
                    ToastUtil.showToast(getApplicationContext(), mOrderParticularsBean.getMsg());
                    finish();
                }
                break;
            case "发起验港":
                if (1 == mInputCheckPortBean.getStatus()) {
                    Intent intent = new Intent(getApplicationContext(), MyOrderActivity.class);
                    // Spreadstatus 1 and 2 open the order list with order_type 6, and 3 opens it
                    // with order_type 5; any other value opens it with no order_type extra.
                    switch (mInputCheckPortBean.getResult().getSpreadstatus()) {
                        case 1:
                            intent.putExtra("order_type", "6");
                            break;
                        case 2:
                            intent.putExtra("order_type", "6");
                            break;
                        case 3:
                            intent.putExtra("order_type", "5");
                            break;
                    }
                    startActivity(intent);
                    finish();
                    ToastUtil.showToast(getApplicationContext(), mOrderParticularsBean.getMsg());
                } else {
                    ToastUtil.showToast(getApplicationContext(), mOrderParticularsBean.getMsg());
                }
                break;
            // On success this screen just closes and no other screen is opened.
            case "确认到港":
                if (1 == mSuccessBean.getStatus()) {
                    finish();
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

    /**
     * Fills the three read-only header labels (weight in tons, unit price per ton, planned amount)
     * and leaves the preview fields untouched.
     */
    public void setTextInfo(OrderParticularsBean.ResultBean listInfo) {
        mTextInfo = listInfo;

        mInputPortGoodsWeight.setText(mDf.format(mTextInfo.getOrder().getWeight()) + "吨");
        mInputPortGoodsPrice.setText("￥" + mDf.format(mTextInfo.getOrder().getDealprice()) + "/吨");
        mInputPortGoodsPlanPrice.setText(mDf.format(mTextInfo.getOrder().getPayable_amount()) + "元");

    }

    /**
     * Builds and shows a non-cancelable dialog that repeats the entered weight and warns that the
     * submission cannot be undone or changed.
     */
    private void confirmdialog() {

        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$666666);
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setCancelable(false);
        commonDialog.setTeye(2);
        commonDialog.setPrice("");
        commonDialog.setTitle("确认提交");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("本次验港货物重量为" + mInputPortGoodsWeightEt.getText().toString().trim() + "吨\t确认之后将无法撤销或修改！\t请谨慎操作！");
        // The yes callback carries the label for backing out, so both of its callbacks only
        // dismiss the dialog and never submit.
        commonDialog.setYesOnclickListener("我在想想", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
            }

            @Override
            public void onAddPriceClick(String price) {
                commonDialog.dismiss();
            }
        });
        // The no callback carries the confirm label and is the one that submits, reading the
        // weight and the note at click time.
        commonDialog.setNoOnclickListener("确认提交", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (ShipApplication.getInstance().getUidType() == 6) {
                    mBoatAdminAddCheckHarborPresenter.loading(
                            mOrder_id,
                            mInputPortGoodsWeightEt.getText().toString().trim(),
                            mInputPortAnnotationEt.getText().toString().trim()
                    );
                } else {
                    mAddCheckHarborPresenter.loading(
                            mOrder_id,
                            mInputPortGoodsWeightEt.getText().toString().trim(),
                            mInputPortAnnotationEt.getText().toString().trim()
                    );
                }
                // The dialog closes right after the request starts, before any response arrives;
                // the outcome is handled in onSuccess under the port-check tag.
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
