/*
 * Collects a cargo-shipping request (start and end harbor, ship type, cargo name, quantity,
 * handling needs, load time and price) and submits it through AddGoodsDemandPresenter. Intent
 * extras seed the harbor names and ids, the load state and the load time. The harbor dialog, the
 * date pickers and the checkbox listener update fields and views that the commit click reads.
 * Results come back through onSuccess, told apart by a code string. A successful "发布货运" shows a
 * dialog and, for the bid send type, also sends a bid through AddFindBoatBidPresenter using the
 * returned id and the money field.
 */
package com.welrotec.ship.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codbking.widget.OnSureLisener;
import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.SuccessBean;
import com.welrotec.ship.bean.SuccessIdBean;
import com.welrotec.ship.ui.fragment.HarborListFragment;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.AddFindBoatBidPresenter;
import com.welrotec.ship.ui.presenter.AddGoodsDemandPresenter;
import com.welrotec.ship.ui.utils.DataUtils;
import com.welrotec.ship.ui.utils.ToastUtil;
import com.welrotec.ship.view.CommonDialog;
import com.welrotec.ship.view.CustomTitlebar;
import com.welrotec.ship.view.tiem.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implements four callback interfaces so this one instance can be handed to the harbor dialog, the
 * date confirm callback and both presenters.
 */
public class SendGoodsActivity extends BaseActivity implements View.OnClickListener,
        HarborListFragment.ItemInterface, OnSureLisener, OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.send_goods_commit_btn)
    Button mSendGoodsCommitBtn;
    @BindView(R.id.send_goods_start_harbor)
    RelativeLayout mSendGoodsStartHarbor;
    @BindView(R.id.send_goods_stop_harbor)
    RelativeLayout mSendGoodsStopHarbor;
    @BindView(R.id.send_goods_start_harbor_tv)
    TextView mSendGoodsStartHarborTv;
    @BindView(R.id.send_goods_stop_harbor_tv)
    TextView mSendGoodsStopHarborTv;
    @BindView(R.id.send_goods_type1_check)
    CheckBox mSendGoodsType1Check;
    @BindView(R.id.send_goods_type2_check)
    CheckBox mSendGoodsType2Check;
    @BindView(R.id.send_goods_type_check1)
    CheckBox mSendGoodsTypeCheck1;
    @BindView(R.id.send_goods_type_check2)
    CheckBox mSendGoodsTypeCheck2;
    @BindView(R.id.send_goods_type_check3)
    CheckBox mSendGoodsTypeCheck3;
    @BindView(R.id.send_goods_type_check4)
    CheckBox mSendGoodsTypeCheck4;
    @BindView(R.id.send_goods_type_check5)
    CheckBox mSendGoodsTypeCheck5;
    @BindView(R.id.send_goods_time_message)
    TextView mSendGoodsTimeMessage;
    @BindView(R.id.send_goods_shouzhai_time_ll)
    LinearLayout mSendGoodsShouzhaiTimeLl;
    @BindView(R.id.send_goods_name)
    EditText mSendGoodsName;
    @BindView(R.id.send_goods_number)
    EditText mSendGoodsNumber;
    @BindView(R.id.send_goods_money)
    EditText mSendGoodsMoney;
    @BindView(R.id.send_goods_agreement_check)
    CheckBox mSendGoodsAgreementCheck;
    @BindView(R.id.regulation)
    TextView mRegulation;
    @BindView(R.id.send_goods_type_qita)
    EditText mSendGoodsTypeQita;

    private AddFindBoatBidPresenter mAddFindBoatBidPresenter;
    private Gson mGson;
    /**
     * Both beans are replaced by fresh parses of every result in onSuccess, so these first
     * instances are never read.
     */
    private SuccessBean mSuccessBean;
    private SuccessIdBean mSuccessIdBean;
    /**
     * "1" makes the load time default to now and "2" shows mLoad_time; the value is also sent
     * unchanged with the commit.
     */
    private String mLoad_state;
    private String mStart_harbor;
    private String mEnd_harbor;
    private String mLoad_time;
    /**
     * Compared with "货找船竞标" in onSuccess to decide whether a bid request follows a successful
     * post.
     */
    private String mSend_type;
    private AddGoodsDemandPresenter mAddGoodsDemandPresenter;

    //船舶类型：1 或 2
    private String shipType = "";

    //记录发布货运的起始码头id
    private String start_harbor_id = "";
    /**
     * Replaced by the "end_harbor_id" extra in initView (null if that extra is absent) and later
     * by onHarborListItem.
     */
    private String stop_harbor_id = "";

    /**
     * The five requirement fragments are joined in this order on commit. A checked box gives its
     * label, with a trailing comma on all but fangwuran; a box that was cleared gives ""; an
     * untouched one keeps this single space. Example: boxes 1 and 4 checked, 2 and 3 checked then
     * cleared, box 5 with "冷藏" gives "计件交接," + "" + "" + "防污染" + ",冷藏" = "计件交接,防污染,冷藏".
     */
    private String jijian = " ";
    private String guobang = " ";
    private String fangchao = " ";
    private String fangwuran = " ";
    private String qita = " ";

    //码头选择所属fragment
    private HarborListFragment mHarborListFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window so the focused EditText stays visible above the keyboard
        // instead of the layout being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_send_goods);
        // Must precede initView, because initDatePicker and initData write to the bound views,
        // which are null until binding.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // getStringExtra returns null for any extra the caller did not put.
        mSend_type = getIntent().getStringExtra("send_type");
        mLoad_state = getIntent().getStringExtra("load_state");
        mStart_harbor = getIntent().getStringExtra("start_harbor");
        mEnd_harbor = getIntent().getStringExtra("end_harbor");
        start_harbor_id = getIntent().getStringExtra("start_harbor_id");
        stop_harbor_id = getIntent().getStringExtra("end_harbor_id");
        mLoad_time = getIntent().getStringExtra("load_time");
        // Both presenters are given this activity; their results reach onSuccess and are told
        // apart by its code argument.
        mAddFindBoatBidPresenter = new AddFindBoatBidPresenter(this);
        mAddGoodsDemandPresenter = new AddGoodsDemandPresenter(this);
        mGson = new Gson();
        mSuccessBean = new SuccessBean();
        mSuccessIdBean = new SuccessIdBean();
        initDatePicker();
        initData();
    }

    private void initData() {
        // "1" shows the current time with seconds, "2" shows the passed load time, and any other
        // value keeps the minute-precision text set by initDatePicker.
        switch (mLoad_state) {
            case "1":
                //装货时间默认为当前时间
                Date d = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                mSendGoodsTimeMessage.setText(sdf.format(d));
                break;
            case "2":
                mSendGoodsTimeMessage.setText(mLoad_time);
                break;
            default:
                break;
        }

        mSendGoodsStartHarborTv.setText(mStart_harbor);
        mSendGoodsStopHarborTv.setText(mEnd_harbor);

        // All five views share onClick, which dispatches on the view id.
        mSendGoodsStartHarbor.setOnClickListener(this);
        mSendGoodsStopHarbor.setOnClickListener(this);
        mSendGoodsCommitBtn.setOnClickListener(this);
        mSendGoodsShouzhaiTimeLl.setOnClickListener(this);
        mRegulation.setOnClickListener(this);

        // Only the left icon is handled; it closes the form without submitting.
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

        // One listener serves every checkbox and dispatches by id. The agreement box and box 5
        // reach the default case; their state is read directly on commit.
        CompoundButton.OnCheckedChangeListener checkboxlistener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.send_goods_type1_check:
                        // Ship types act as an exclusive pair: checking one unchecks the other,
                        // which re-enters here with the box unchecked and does nothing. Unchecking
                        // never clears shipType, so it keeps the last type checked.
                        if (mSendGoodsType1Check.isChecked()) {
                            shipType = "1";
                            mSendGoodsType2Check.setChecked(false);
                        }
                        break;
                    case R.id.send_goods_type2_check:
                        if (mSendGoodsType2Check.isChecked()) {
                            shipType = "2";
                            mSendGoodsType1Check.setChecked(false);
                        }
                        break;
                    case R.id.send_goods_type_check1:
                        if (isChecked) {
                            jijian = "计件交接,";
                        } else {
                            jijian = "";
                        }
                        break;
                    case R.id.send_goods_type_check2:
                        if (isChecked) {
                            guobang = "过磅,";
                        } else {
                            guobang = "";
                        }
                        break;
                    case R.id.send_goods_type_check3:
                        if (isChecked) {
                            fangchao = "防潮防雨,";
                        } else {
                            fangchao = "";
                        }
                        break;
                    case R.id.send_goods_type_check4:
                        if (isChecked) {
                            fangwuran = "防污染";
                        } else {
                            fangwuran = "";
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        mSendGoodsAgreementCheck.setOnCheckedChangeListener(checkboxlistener);
        mSendGoodsType1Check.setOnCheckedChangeListener(checkboxlistener);
        mSendGoodsType2Check.setOnCheckedChangeListener(checkboxlistener);
        mSendGoodsTypeCheck1.setOnCheckedChangeListener(checkboxlistener);
        mSendGoodsTypeCheck2.setOnCheckedChangeListener(checkboxlistener);
        mSendGoodsTypeCheck3.setOnCheckedChangeListener(checkboxlistener);
        mSendGoodsTypeCheck4.setOnCheckedChangeListener(checkboxlistener);
        mSendGoodsTypeCheck5.setOnCheckedChangeListener(checkboxlistener);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //发布须知
            case R.id.regulation:
                // Opens the rules page in WebViewActivity, passing a title and the
                // "addgoodsdemand" code as extras.
                Intent intent = new Intent(SendGoodsActivity.this,WebViewActivity.class);
                intent.putExtra("title","发货规则");
                intent.putExtra("code","addgoodsdemand");
                startActivity(intent);
                break;
            //起始码头
            case R.id.send_goods_start_harbor:
                // A new dialog is made on each tap; the "start" or "stop" code comes back in
                // onHarborListItem to pick which field to fill.
                mHarborListFragment = new HarborListFragment(SendGoodsActivity.this, "start");
                mHarborListFragment.show(getFragmentManager(), "");
                mHarborListFragment.setItemInterface(this);
                break;
            //目的码头
            case R.id.send_goods_stop_harbor:
                mHarborListFragment = new HarborListFragment(SendGoodsActivity.this, "stop");
                mHarborListFragment.show(getFragmentManager(), "");
                mHarborListFragment.setItemInterface(this);
                break;
            //货运时间
            case R.id.send_goods_shouzhai_time_ll:
                // Opens the picker at whatever time text is currently shown.
                customDatePicker.show(mSendGoodsTimeMessage.getText().toString());
                break;
            //提交按钮
            case R.id.send_goods_commit_btn:
                // Only the agreement box gates submission; the other inputs are sent as their
                // trimmed text.
                if (mSendGoodsAgreementCheck.isChecked()) {
                    // qita is rebuilt on every commit, so clearing box 5 or its text drops it. The
                    // leading comma separates it from the earlier fragments.
                    if (mSendGoodsTypeCheck5.isChecked()) {
                        if (!TextUtils.isEmpty(mSendGoodsTypeQita.getText().toString().trim())) {
                            qita = "," + mSendGoodsTypeQita.getText().toString().trim();
                        } else {
                            qita = " ";
                        }
                    } else {
                        qita = " ";
                    }
                    // Shows the current ship type, which is empty if neither ship box was ever
                    // checked.
                    ToastUtil.showToast(getApplicationContext(), shipType);
                    // Arguments, in order: harbor ids, name, quantity, ship type, joined
                    // requirements, load state, shown time and money.
                    mAddGoodsDemandPresenter.loading(start_harbor_id, stop_harbor_id,
                            mSendGoodsName.getText().toString().trim(),
                            mSendGoodsNumber.getText().toString().trim(),
                            shipType,
                            jijian + guobang + fangchao + fangwuran + qita,
                            mLoad_state,
                            mSendGoodsTimeMessage.getText().toString().trim(),
                            mSendGoodsMoney.getText().toString().trim());
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请同意汪汪找船发货协议");
                }
                break;
             default:
                 break;
        }
    }

    /**
     * 发货成功弹窗
     */
    private void dialog() {
        //资源对象；
        ColorStateList csl = getBaseContext().getResources().getColorStateList(R.color.$1fadd3);
        final CommonDialog commonDialog = new CommonDialog(SendGoodsActivity.this);
        // Not cancelable, so the user leaves through one of its three buttons.
        commonDialog.setCancelable(false);
        commonDialog.setTeye(1);
        commonDialog.setTitle("提交成功");
        commonDialog.setMessageColor(csl);
        commonDialog.setTitleImage(R.mipmap.dialog_success);
        commonDialog.setMessage("恭喜！");
        // "查看详情" opens MyNeedActivity and finishes this form; onAddPriceClick does nothing here.
        commonDialog.setYesOnclickListener("查看详情", new CommonDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                commonDialog.dismiss();
                startActivity(new Intent(getApplicationContext(), MyNeedActivity.class));
                finish();
            }

            @Override
            public void onAddPriceClick(String number) {

            }
        });
        // Returns to MainActivity with main_type "0" and finishes this form.
        commonDialog.setNoOnclickListener("返回首页", new CommonDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("main_type", "0");
                startActivity(intent);
                finish();
                commonDialog.dismiss();
            }
        });
        // Only dismisses, leaving the filled form open.
        commonDialog.setCloseOnclickListener("取消", new CommonDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * 码头选择回调数据处理
     */
    @Override
    public void onHarborListItem(String title, String id, String code, Double Latitude, Double Longitude) {
        // A pick with an empty title or id changes nothing; code chooses which harbor text and id
        // are updated.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(id)) {
            switch (code) {
                case "start":
                    //将Title显示在码头显示处
                    mSendGoodsStartHarborTv.setText(title);
                    //保存码头id
                    start_harbor_id = id;
                    break;
                case "stop":
                    mSendGoodsStopHarborTv.setText(title);
                    stop_harbor_id = id;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onSure(Date date) {
        // Writes the confirmed date using DataUtils' detail pattern, into the same view the picker
        // handler writes to.
        mSendGoodsTimeMessage.setText(DataUtils.DateToString(date, DataUtils.DATE_TO_STRING_DETAIAL_PATTERN));
    }

    @Override
    public void onSuccess(String result, String code) {
        // The same JSON is parsed into both bean shapes: the post case needs the id-bearing
        // result, while the bid case uses the plain one.
        mSuccessIdBean = mGson.fromJson(result, SuccessIdBean.class);
        mSuccessBean = mGson.fromJson(result, SuccessBean.class);
        switch (code) {
            case "发布货运":
                // Status 1 is success, 2 toasts and opens IdentificationActivity, and any other
                // status only toasts the message.
                if (1 == mSuccessIdBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessIdBean.getMsg());
                    //货找船竞标时，发送竞标请求
                    if ("货找船竞标".equals(mSend_type)) {
                        // The bid uses the oid from this result and the money field as it reads
                        // now.
                        mAddFindBoatBidPresenter.loading(mSuccessIdBean.getResult().getOid(),mSendGoodsMoney.getText().toString().trim());
                    }
                    // The dialog opens without waiting for the bid; the bid's reply arrives later
                    // under the "货找船竞标" code.
                    dialog();
                } else if (2 == mSuccessIdBean.getStatus()) {
                    ToastUtil.showToast(getApplicationContext(), mSuccessIdBean.getMsg());
                    startActivity(new Intent(getApplicationContext(), IdentificationActivity.class));
                } else {
                    ToastUtil.showToast(getApplicationContext(), mSuccessIdBean.getMsg());
                }
                break;
            case "货找船竞标":
                // Both branches toast the server message; the status only selects which branch
                // runs.
                if (1 == mSuccessBean.getStatus()) {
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


    /**
     * Built once in initDatePicker and reused for every time tap.
     */
    private CustomDatePicker customDatePicker;
    private void initDatePicker() {

        // Minute precision, matching the format the picker works in.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        // This runs before initData, which writes the time for load_state "1" and "2" over it.
        mSendGoodsTimeMessage.setText(now);
        // 日期格式为yyyy-MM-dd HH:mm
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
               // Writes the picked time string into the same view the picker opens from.
               mSendGoodsTimeMessage.setText(time);
            }
        }, now, "2023-12-01 00:00");
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }





}
