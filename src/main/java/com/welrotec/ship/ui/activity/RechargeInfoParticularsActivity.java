/*
 * Shows the details of one recharge record. onCreate binds the views, reads the "oid" extra from
 * the launching Intent and asks RechargeRecordDetailPresenter to load that record. The presenter
 * answers through onSuccess with a JSON string and a tag. The JSON is parsed with Gson into
 * RechargeInfoParticularsBean, and only when the tag is "充值详情" and the status is 1 does
 * setTextInfo fill in the amount, remark, trade number and time.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.RechargeInfoParticularsBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.RechargeRecordDetailPresenter;
import com.welrotec.ship.ui.presenter.WithdrawRecordDetailPresenter;
import com.welrotec.ship.view.CustomTitlebar;

import java.text.DecimalFormat;

public class RechargeInfoParticularsActivity extends BaseActivity implements OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.rechargeinfoparticulars_money)
    TextView mRechargeinfoparticularsMoney;
    @BindView(R.id.rechargeinfoparticulars_states)
    TextView mRechargeinfoparticularsStates;
    @BindView(R.id.rechargeinfoparticulars_explain)
    TextView mRechargeinfoparticularsExplain;
    @BindView(R.id.rechargeinfoparticulars_serial_number)
    TextView mRechargeinfoparticularsSerialNumber;
    @BindView(R.id.rechargeinfoparticulars_new_time)
    TextView mRechargeinfoparticularsNewTime;
    private String mOid;
    private Gson mGson;
    private RechargeInfoParticularsBean mRechargeInfoParticularsBean;
    private RechargeRecordDetailPresenter mRechargeRecordDetailPresenter;
    private WithdrawRecordDetailPresenter mWithdrawRecordDetailPresenter;
    private RechargeInfoParticularsBean.ResultBean mRechargeinfo;
    private RechargeInfoParticularsBean.ResultBean mTextInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_info_particulars);
        // Binding must come before initView, because initView calls mTitle.setAction and mTitle
        // stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The "oid" extra identifies the record and is handed unchanged to the presenter as the
        // only request argument.
        mOid = getIntent().getStringExtra("oid");
        mGson=new Gson();
        mRechargeInfoParticularsBean=new RechargeInfoParticularsBean();
        mRechargeRecordDetailPresenter=new RechargeRecordDetailPresenter(this);
        mRechargeRecordDetailPresenter.loading(mOid);
        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                // Only the left icon is handled; a click on any other title bar view matches no
                // case and does nothing.
                switch (view.getId()){
                    case R.id.iv_left:
                        finish();
                        break;
                }
            }
        });
    }
    @Override
    public void onSuccess(String result, String code) {
        // The reply is parsed before the tag is checked, so the stored bean is replaced on every
        // callback, whatever the tag.
        mRechargeInfoParticularsBean=mGson.fromJson(result,RechargeInfoParticularsBean.class);
        switch (code){
            case "充值详情":
                // Any status other than 1 skips setTextInfo, so the views keep whatever they
                // showed before.
                if (1==mRechargeInfoParticularsBean.getStatus()){
                    mRechargeinfo=mRechargeInfoParticularsBean.getResult();
                    setTextInfo(mRechargeinfo);
                }
                break;
        }
    }
    public void setTextInfo(RechargeInfoParticularsBean.ResultBean textInfo){
        mTextInfo=textInfo;
        // The pattern always shows two decimals and at least one integer digit: 5 becomes "5.00",
        // 0.5 becomes "0.50" and 1234.567 rounds to "1234.57", shown as "￥1234.57".
        DecimalFormat df = new DecimalFormat("######0.00"); //保留两位小数点
        mRechargeinfoparticularsMoney.setText("￥"+df.format(textInfo.getAmount()));
        mRechargeinfoparticularsExplain.setText(textInfo.getRemark());
        mRechargeinfoparticularsSerialNumber.setText(textInfo.getTradeno());
        mRechargeinfoparticularsNewTime.setText(textInfo.getAddtime());
    }


    /**
     * A failed load changes nothing on screen.
     */
    @Override
    public void onFailure(String failure) {

    }

}
