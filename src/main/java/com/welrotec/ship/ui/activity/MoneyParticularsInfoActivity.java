/*
 * Shows the details of one income or expense record. onCreate binds the views, and initView reads
 * the record id from the launching intent and asks a FinanceRecordDetailPresenter to load it, with
 * this activity as the listener. The presenter answers through onSuccess with a JSON string and a
 * code label. For the detail label with status 1, the parsed Gson bean goes to setTextInfo, which
 * writes its fields into nine label rows. The record's title decides which rows are shown and
 * which amounts are formatted.
 */
package com.welrotec.ship.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welrotec.ship.R;
import com.welrotec.ship.bean.MoneyParticularsInfoBean;
import com.welrotec.ship.ui.model.OnSuccessListener;
import com.welrotec.ship.ui.presenter.FinanceRecordDetailPresenter;
import com.welrotec.ship.view.CustomTitlebar;

import java.text.DecimalFormat;

public class MoneyParticularsInfoActivity extends BaseActivity implements OnSuccessListener {

    @BindView(R.id.title)
    CustomTitlebar mTitle;
    private FinanceRecordDetailPresenter mFinanceRecordDetailPresenter;
    private String mOid;
    private Gson mGson;
    private MoneyParticularsInfoBean mMoneyParticularsInfoBean;
    /**
     * Shared two-decimal formatter used by setTextInfo for the income amounts; it is created in
     * initView, so it is null until then.
     */
    private DecimalFormat mDf;
    private MoneyParticularsInfoBean.ResultBean mMoneyparticularsinfo;
    /**
     * Rows 1 to 9 each pair a RelativeLayout, which is used to show or hide the row, with the
     * TextView on its right that carries the value.
     */
    @BindView(R.id.moneyparticularsinfo_menu1_tv_right)
    TextView mMoneyparticularsinfoMenu1TvRight;
    @BindView(R.id.moneyparticularsinfo_menu1)
    RelativeLayout mMoneyparticularsinfoMenu1;
    @BindView(R.id.moneyparticularsinfo_menu2_tv_right)
    TextView mMoneyparticularsinfoMenu2TvRight;
    @BindView(R.id.moneyparticularsinfo_menu2)
    RelativeLayout mMoneyparticularsinfoMenu2;
    @BindView(R.id.moneyparticularsinfo_menu3_tv_right)
    TextView mMoneyparticularsinfoMenu3TvRight;
    @BindView(R.id.moneyparticularsinfo_menu3)
    RelativeLayout mMoneyparticularsinfoMenu3;
    @BindView(R.id.moneyparticularsinfo_menu4_tv_right)
    TextView mMoneyparticularsinfoMenu4TvRight;
    @BindView(R.id.moneyparticularsinfo_menu4)
    RelativeLayout mMoneyparticularsinfoMenu4;
    @BindView(R.id.moneyparticularsinfo_menu5_tv_right)
    TextView mMoneyparticularsinfoMenu5TvRight;
    @BindView(R.id.moneyparticularsinfo_menu5)
    RelativeLayout mMoneyparticularsinfoMenu5;
    @BindView(R.id.moneyparticularsinfo_menu6_tv_right)
    TextView mMoneyparticularsinfoMenu6TvRight;
    @BindView(R.id.moneyparticularsinfo_menu6)
    RelativeLayout mMoneyparticularsinfoMenu6;
    @BindView(R.id.moneyparticularsinfo_menu7_tv_right)
    TextView mMoneyparticularsinfoMenu7TvRight;
    @BindView(R.id.moneyparticularsinfo_menu7)
    RelativeLayout mMoneyparticularsinfoMenu7;
    @BindView(R.id.moneyparticularsinfo_menu8_tv_right)
    TextView mMoneyparticularsinfoMenu8TvRight;
    @BindView(R.id.moneyparticularsinfo_menu8)
    RelativeLayout mMoneyparticularsinfoMenu8;
    @BindView(R.id.moneyparticularsinfo_menu9_tv_right)
    TextView mMoneyparticularsinfoMenu9TvRight;
    @BindView(R.id.moneyparticularsinfo_menu9)
    RelativeLayout mMoneyparticularsinfoMenu9;

    /**
     * setContentView must come before ButterKnife.bind, which looks the fields up in that layout,
     * and bind must come before initView, which uses mTitle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_particulars_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The pattern always prints at least one integer digit and exactly two decimals: 0 gives
        // "0.00" and 1234.5 gives "1234.50".
        mDf = new DecimalFormat("######0.00");
        // Without an "oid" extra this is null, and null is then the id the presenter is asked to
        // load.
        mOid = getIntent().getStringExtra("oid");
        mGson = new Gson();
        mMoneyParticularsInfoBean = new MoneyParticularsInfoBean();
        mFinanceRecordDetailPresenter = new FinanceRecordDetailPresenter(this);
        mFinanceRecordDetailPresenter.loading(mOid);
        // Only the left icon of the title bar is handled, and it closes the screen.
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
        // The result is parsed before the code is checked, so every callback replaces the stored
        // bean whatever its label.
        mMoneyParticularsInfoBean = mGson.fromJson(result, MoneyParticularsInfoBean.class);
        // A null code makes this string switch throw a NullPointerException.
        switch (code) {
            case "收支详情":
                // Only status 1 fills the screen; any other status leaves the rows as the layout
                // drew them and shows no message.
                if (1 == mMoneyParticularsInfoBean.getStatus()) {
                    mMoneyparticularsinfo = mMoneyParticularsInfoBean.getResult();
                    setTextInfo(mMoneyparticularsinfo);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failures are ignored, so the rows keep their layout defaults.
     */
    @Override
    public void onFailure(String failure) {

    }

    private void setTextInfo(MoneyParticularsInfoBean.ResultBean moneyparticularsinfo) {
        // The title picks the layout. The income title shows rows 4 to 6, fills them with total,
        // fee and amount values, and hides row 7, while any other title writes the amount to row
        // 7. A null title would throw here, as switching on a null string does.
        switch (moneyparticularsinfo.getTitle()) {
            case "收入":
                mMoneyparticularsinfoMenu4.setVisibility(View.VISIBLE);
                mMoneyparticularsinfoMenu5.setVisibility(View.VISIBLE);
                mMoneyparticularsinfoMenu6.setVisibility(View.VISIBLE);
                mMoneyparticularsinfoMenu7.setVisibility(View.GONE);

                mMoneyparticularsinfoMenu1TvRight.setText(moneyparticularsinfo.getTradeno());
                mMoneyparticularsinfoMenu2TvRight.setText(moneyparticularsinfo.getTitle());
                mMoneyparticularsinfoMenu3TvRight.setText(moneyparticularsinfo.getPayment());

                // Rows 4 and 5 are passed through mDf, so they show exactly two decimals.
                mMoneyparticularsinfoMenu4TvRight.setText(mDf.format(moneyparticularsinfo.getTotalamount()));
                mMoneyparticularsinfoMenu5TvRight.setText(mDf.format(moneyparticularsinfo.getServicefee()));
                mMoneyparticularsinfoMenu6TvRight.setText(mDf.format(moneyparticularsinfo.getServicefee()));
                mMoneyparticularsinfoMenu6TvRight.setText(moneyparticularsinfo.getAmount());

                mMoneyparticularsinfoMenu8TvRight.setText(moneyparticularsinfo.getBalance());
                mMoneyparticularsinfoMenu9TvRight.setText(moneyparticularsinfo.getAddtime());
                break;
            // This branch does not touch any row's visibility, so rows 4 to 7 stay as the layout
            // declares them.
            default:
                mMoneyparticularsinfoMenu1TvRight.setText(moneyparticularsinfo.getTradeno());
                mMoneyparticularsinfoMenu2TvRight.setText(moneyparticularsinfo.getTitle());
                mMoneyparticularsinfoMenu3TvRight.setText(moneyparticularsinfo.getPayment());

                mMoneyparticularsinfoMenu7TvRight.setText(moneyparticularsinfo.getAmount());

                mMoneyparticularsinfoMenu8TvRight.setText(moneyparticularsinfo.getBalance());
                mMoneyparticularsinfoMenu9TvRight.setText(moneyparticularsinfo.getAddtime());
                break;
        }
    }
}
