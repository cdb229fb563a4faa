/*
 * Shows the details of one withdrawal. onCreate inflates the layout, binds the views and calls
 * initView, which reads the "oid" extra and asks WithdrawRecordDetailPresenter to load that
 * record, with this activity as the listener. The result comes back through onSuccess as a JSON
 * string plus a code, and Gson parses it. When the code and status match, setTextInfo writes the
 * amount, status, remark, order number and times into the views, then sets the third step of the
 * progress display by outcome.
 */
package com.welrotec.ship.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.WithdrawInfoParticularsBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.WithdrawRecordDetailPresenter;
import com.welrotec.ship.view.CustomTitlebar;

import java.text.DecimalFormat;

public class WithdrawInfoParticularsActivity extends BaseActivity implements OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    @BindView(R.id.withdrawinfoparticulars_money)
    TextView mWithdrawinfoparticularsMoney;
    @BindView(R.id.withdrawinfoparticulars_states)
    TextView mWithdrawinfoparticularsStates;
    @BindView(R.id.withdrawinfoparticulars_explain)
    TextView mWithdrawinfoparticularsExplain;
    @BindView(R.id.withdrawinfoparticulars_serial_number)
    TextView mWithdrawinfoparticularsSerialNumber;
    @BindView(R.id.withdrawinfoparticulars_new_time)
    TextView mWithdrawinfoparticularsNewTime;
    @BindView(R.id.progressbar_states_time_1)
    TextView mProgressbarStatesTime1;
    @BindView(R.id.progressbar_states_time_2)
    TextView mProgressbarStatesTime2;
    @BindView(R.id.progressbar_states_iv_3)
    ImageView mProgressbarStatesIv3;
    @BindView(R.id.progressbar_states_view)
    View mProgressbarStatesView;
    @BindView(R.id.progressbar_states_tv_3)
    TextView mProgressbarStatesTv3;
    @BindView(R.id.progressbar_states_time_3)
    TextView mProgressbarStatesTime3;
    /**
     * Record id from the intent; it is null if the extra was not supplied, and it is passed to the
     * presenter as is.
     */
    private String mOid;
    private Gson mGson;
    /**
     * Overwritten by every parsed response in onSuccess, so the empty instance created in initView
     * does not survive the first reply.
     */
    private WithdrawInfoParticularsBean mWithdrawInfoParticularsBean;
    private WithdrawRecordDetailPresenter mWithdrawRecordDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_info_particulars);
        // Binding must follow setContentView, because the views are looked up in that layout, and
        // it must come before initView, which uses mTitle.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mGson = new Gson();
        mWithdrawInfoParticularsBean = new WithdrawInfoParticularsBean();
        mOid = getIntent().getStringExtra("oid");
        mWithdrawRecordDetailPresenter = new WithdrawRecordDetailPresenter(this);
        // The request goes out before the title listener is set, and its result arrives later
        // through onSuccess or onFailure.
        mWithdrawRecordDetailPresenter.loading(mOid);

        mTitle.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void performAction(View view) {
                // Only the left icon of the title bar is handled; it closes the screen.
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
        // The JSON is parsed before the code is checked, so every response is parsed whatever its
        // code.
        mWithdrawInfoParticularsBean = mGson.fromJson(result, WithdrawInfoParticularsBean.class);
        switch (code) {
            // Only the withdrawal-detail code is handled, and only a top-level status of 1 leads
            // to the views being filled.
            case "提现详情":
                if(1 == mWithdrawInfoParticularsBean.getStatus()) {
                    WithdrawInfoParticularsBean.ResultBean withdrawinfo = mWithdrawInfoParticularsBean.getResult();
                    setTextInfo(withdrawinfo);
                }
                break;
        }
    }

    @Override
    public void onFailure(String failure) {

    }

    @SuppressLint("ResourceAsColor")
    private void setTextInfo(WithdrawInfoParticularsBean.ResultBean withdrawinfo) {
        // The pattern keeps at least one integer digit and exactly two decimals: 5 shows as 5.00,
        // 0.5 as 0.50 and 1234.567 as 1234.57.
        DecimalFormat df = new DecimalFormat("######0.00");
        mWithdrawinfoparticularsMoney.setText(df.format(withdrawinfo.getAmount()));
        mWithdrawinfoparticularsStates.setText(withdrawinfo.getStatus_title());
        mWithdrawinfoparticularsExplain.setText(withdrawinfo.getRemark());
        mWithdrawinfoparticularsSerialNumber.setText(withdrawinfo.getOrderno());
        mWithdrawinfoparticularsNewTime.setText(withdrawinfo.getAddtime());
        // The first and second progress steps both show the creation time.
        mProgressbarStatesTime1.setText(withdrawinfo.getAddtime());
        mProgressbarStatesTime2.setText(withdrawinfo.getAddtime());
        // Status 2 marks the third step as success and status 3 as failure, each with the audit
        // time; any other status leaves the third step as the layout defines it.
        switch (withdrawinfo.getStatus()){
            case 2:
                mProgressbarStatesView.setBackgroundColor(getResources().getColor(R.color.$1fadd3));
                mProgressbarStatesIv3.setImageResource(R.mipmap.success);
                mProgressbarStatesTv3.setText("提现成功");
                mProgressbarStatesTv3.setTextColor(getResources().getColor(R.color.$1fadd3));
                mProgressbarStatesTime3.setText(withdrawinfo.getAudittime());
                break;
            case 3:
                mProgressbarStatesView.setVisibility(View.VISIBLE);
                mProgressbarStatesIv3.setVisibility(View.VISIBLE);
                mProgressbarStatesTv3.setText("提现失败");
                mProgressbarStatesIv3.setImageResource(R.mipmap.failure);
                mProgressbarStatesTv3.setTextColor(getResources().getColor(R.color.$f10606));
                mProgressbarStatesTime3.setText(withdrawinfo.getAudittime());
                break;
        }
    }
}
